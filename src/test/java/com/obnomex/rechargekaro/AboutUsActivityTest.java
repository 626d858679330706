/*
 * Checks the about screen. A loading dialog shown on create closes once the main looper runs, the
 * version text appears, the icon credit link opens as a Chrome custom tab and feedback opens a
 * mailto view intent.
 */
package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsVersionOpensLinksAndClosesTheAdDialogOnLoad() {
        // Only create() is run, so the dialog can be seen before the looper handles its pending
        // work.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).create().get();
        assertTrue(about.loadingDialog.isShowing());
        // Idling the main looper lets the posted work finish, and that work dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.loadingDialog.isShowing());
        assertEquals("4.4.3", about.versionView.getText().toString());

        about.flaticonView.performClick();
        Intent tab = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.flaticon.com/", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        about.feedbackView.performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:feedback@contact.example", mail.getDataString());
    }
}
