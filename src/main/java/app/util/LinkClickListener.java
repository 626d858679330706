/*
 * Handles taps on the login screen, with one listener class and an index chosen when it is
 * created. Index 0 starts Google sign-in, but only if the agreement checkbox is ticked. Index 1
 * opens the privacy policy page, and any other index opens the terms page. Both pages open as a
 * Chrome Custom Tab, built by hand from the Custom Tabs intent extras. The listener reads the
 * fragment's public checkbox and sign-in client, so those must already be set up in onCreateView.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obnomex.rechargekaro.R;

public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LinkClickListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LoginFragment login = fragment;
                if (login.agreeCheckbox.isChecked()) {
                    // Request code 1 must match the check in LoginFragment.onActivityResult, or
                    // the result is ignored. signOut clears the client's cached account, so a
                    // later tap shows the account chooser again.
                    login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 1, null);
                    login.googleSignInClient.signOut();
                } else {
                    // When the box is unticked, sign-in is not started and only this toast
                    // appears.
                    Toast.makeText(login.requireContext(), "Please accept our Privacy Policy and Terms & Condition", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                Fragment host = fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                Context context = host.requireContext();
                // OR-ing with 0xFF000000 forces a fully opaque alpha byte. For example, 0x00123456
                // becomes 0xFF123456.
                Integer toolbarColor = Integer.valueOf(context.getColor(R.color.dark) | 0xFF000000);
                // Starting from the activity rather than an application context avoids needing
                // FLAG_ACTIVITY_NEW_TASK.
                Context applicationContext = host.requireActivity();
                // The Custom Tabs protocol keys off the presence of the session extra, so a null
                // binder is put even without a session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle bundle2 = new Bundle();
                if (toolbarColor != null) {
                    bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle2);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Uri uri = Uri.parse("https://vendor.example/app-web/privacy-policy");
                // Pinning the package means startActivity throws ActivityNotFoundException when no
                // activity in that package handles the intent.
                intent.setPackage("com.android.chrome");
                intent.setData(uri);
                applicationContext.startActivity(intent, null);
                return;
            // Covers index 2 and every other value. It is the same as case 1 except for the terms
            // URL.
            default:
                Fragment host2 = fragment;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                Context context2 = host2.requireContext();
                Integer toolbarColor2 = Integer.valueOf(context2.getColor(R.color.dark) | 0xFF000000);
                Context applicationContext2 = host2.requireActivity();
                if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent2.putExtras(bundle3);
                }
                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle bundle4 = new Bundle();
                if (toolbarColor2 != null) {
                    bundle4.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor2);
                }
                intent2.putExtras(bundle4);
                intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Uri uri2 = Uri.parse("https://vendor.example/app-web/terms-condition");
                intent2.setPackage("com.android.chrome");
                intent2.setData(uri2);
                applicationContext2.startActivity(intent2, null);
                return;
        }
    }
}
