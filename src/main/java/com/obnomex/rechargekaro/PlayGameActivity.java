/*
 * Opens the game screen. On creation it gets the Firebase auth instance and a Volley request
 * queue, then binds to the Chrome custom tabs service through a GameTabsConnection built with this
 * activity. The connection is kept in serviceConnection so that onDestroy can unbind it, and a
 * result for request code 100 cancels the two pending handler callbacks.
 */
package com.obnomex.rechargekaro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.gameflow.GameTabsConnection;

public class PlayGameActivity extends AppCompatActivity {


    public CustomTabsServiceConnection serviceConnection;
    /**
     * Created together with the activity on the constructing thread, so posted callbacks run on
     * that thread's looper.
     */
    public Handler firstHandler = new Handler();
    public Runnable firstCallback;
    public Handler secondHandler = new Handler();
    public Runnable secondCallback;
    public ProgressDialog loadingDialog;
    public FirebaseAuth firebaseAuth;
    public int coinResponseCount = 0;
    public RequestQueue requestQueue;


    public static final int DEFAULT_STATE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        firebaseAuth = FirebaseAuth.getInstance();
        // Built from the application context so the queue does not hold a reference to this
        // activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Bind to Chrome's custom tabs service
        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", serviceConnection = new GameTabsConnection(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 cancels firstCallback and secondCallback if they are still
        // queued on their handlers.
        if(requestCode == 100)
        {
            firstHandler.removeCallbacks(firstCallback);
            secondHandler.removeCallbacks(secondCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skips unbinding when no connection was created.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
