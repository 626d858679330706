/*
 * Receives the results of game coin requests, with one instance for each callback role. Each
 * success shows the server's reply and adds to a count kept on the activity. When the fifth
 * success arrives, it stops both coin timers and shows a non-cancelable dialog whose button leaves
 * through DismissClickListener. Errors only show a toast and are not counted.
 */
package app.gameflow;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.obnomex.rechargekaro.PlayGameActivity;
import com.obnomex.rechargekaro.R;

import soup.neumorphism.NeumorphButton;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GameResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /** This listener handles responses for PlayGameActivity */

    public final PlayGameActivity activity;

    public GameResponseHandler(PlayGameActivity activity, int dummy_param) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        Toast.makeText(activity.getApplicationContext(), "" + response, Toast.LENGTH_SHORT).show();

        ++activity.coinResponseCount;
        // The test is equality, so the limit dialog is built once, when the count reaches 5;
        // replies to requests already in flight push it past 5 without reopening it.
        if (activity.coinResponseCount == 5) {
            Toast.makeText(activity.getApplicationContext(), "Limit Exceeded", Toast.LENGTH_SHORT).show();

            activity.loadingDialog = new ProgressDialog(activity);
            activity.loadingDialog.show();
            activity.loadingDialog.setContentView(R.layout.progress_dialog_game);
            activity.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // With both cancel paths disabled, the OK button is the only way out of the dialog.
            activity.loadingDialog.setCancelable(false);
            activity.loadingDialog.setCanceledOnTouchOutside(false);

            // firstCallback is the self-rescheduling GameCoinRunnable, so removing it ends the
            // 30-second request loop.
            activity.firstHandler.removeCallbacks(activity.firstCallback);
            activity.secondHandler.removeCallbacks(activity.secondCallback);

            NeumorphButton buttonPlayGame = activity.loadingDialog.findViewById(R.id.btn_OK);
            buttonPlayGame.setOnClickListener(new DismissClickListener(activity));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
