package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import network.ApiRequest;
import network.RequestException;
import toolbox.FormRequest;
import app.util.MapUtils;

public class ScoreSubmitRequest extends FormRequest {
    public final HomeActivity homeActivity;
    public ScoreSubmitRequest(HomeActivity homeActivity, int method, String url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.homeActivity=homeActivity;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("emailid", homeActivity.auth.userInfo.getEmail());
        map.put("score", homeActivity.scoreText.getText().toString());
        return map;
    }
}
