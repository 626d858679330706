package app.gameflow;

import android.widget.Toast;

import com.obnomex.rechargekaro.PlayQuizActivity;

import network.ApiRequest;
import network.RequestError;

public final class QuizResponseHandler implements ApiRequest.ResponseListener, ApiRequest.ErrorListener {
    /** This listener handles responses for PlayQuizActivity */

    public final PlayQuizActivity activity;

    public QuizResponseHandler(PlayQuizActivity activity, int dummy_param) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        /**
         * The server response is shown to the user through a Toast
         */

        Toast.makeText(activity, "" + response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(RequestError error) {
        Toast.makeText(activity.getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
