package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import network.ApiRequest;
import network.RequestException;
import toolbox.FormRequest;
import app.util.MapUtils;

public class KeyOnlyRequest extends FormRequest {
    public KeyOnlyRequest(HomeActivity homeActivity, int method, String url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        return MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
    }
}
