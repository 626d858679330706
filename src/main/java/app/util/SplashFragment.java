/*
 * Shows the splash layout, then after 1500 ms finishes the host activity and starts MainActivity.
 * Before starting it, the callback writes "login" into MainActivity's static startScreen field.
 * The delayed callback first checks that the fragment is still attached, because requireContext
 * and requireActivity throw when it is not.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnomex.rechargekaro.Login.MainActivity;
import com.obnomex.rechargekaro.R;

import app.gameflow.ScreenColor;

public class SplashFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash_screen, container, false);

        ScreenColor.apply(requireActivity(), R.color.light_background);

        ImageView backgroundImage = (ImageView) view.findViewById(R.id.img_bg);
        ImageView logoImage = (ImageView) view.findViewById(R.id.img_logo);
        ImageView treeImage = (ImageView) view.findViewById(R.id.img_tree);
        TextView nameText = (TextView) view.findViewById(R.id.tv_name);
        TextView nameText2 = (TextView) view.findViewById(R.id.tv_name2);

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // during onCreateView.
        Handler handler = new Handler();
        int splashTime = 1500;

        //displaying the logo for 1.5 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment was detached during the 1.5 s wait, the jump is skipped
                // entirely.
                if (!isAdded()) {
                    return;
                }
                MainActivity.startScreen = "login";
                Intent i = new Intent(requireContext(), MainActivity.class);
                // finish() only schedules the activity's removal, so startActivity from the
                // still-attached fragment works. Finishing first keeps Back from returning to the
                // splash.
                requireActivity().finish();
                startActivity(i);
            }
        }, splashTime);

        return view;
    }
}
