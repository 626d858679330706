/*
 * Hosts the app's first screen by placing either a splash fragment or a login fragment into the
 * frameLayout container, chosen once in onCreate from the static startScreen string. Because
 * startScreen is public and static, it can be set before the activity is created so that the
 * splash is skipped. Back presses are timed so that a second press within two seconds sends the
 * user to the home screen and finishes the activity.
 */
package com.obnomex.rechargekaro.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.obnomex.rechargekaro.R;

import app.util.LoginFragment;
import app.util.SplashFragment;

public class MainActivity extends AppCompatActivity {

    public long lastBackPressTime;
    /**
     * Only "splashScreen" and "login" are recognised in onCreate.
     */
    public static String startScreen = "splashScreen";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // If startScreen holds any other value, neither branch runs and the container stays empty.
        if(startScreen.equals("splashScreen")){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayout, new SplashFragment(),null);
            transaction.commit();
        }
        else if(startScreen.equals("login")){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayout, new LoginFragment(),null);
            transaction.commit();
        }
    }

    //Exit app with two time back press
    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. A press at
        // t=5000 followed by one at t=6500 exits, because 5000+2000 > 6500.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            finish();
        }
        else {
            Toast.makeText(getBaseContext(), "Tap back button to exit", Toast.LENGTH_SHORT).show();
        }
        // This is updated on every press, including the one that exits, so each press opens a
        // fresh two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }
}
