package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import network.ApiRequest;
import network.RequestException;
import toolbox.FormRequest;
import app.util.MapUtils;

public class TimerRequest extends FormRequest {
    public TimerRequest(Timer activity, int Method, String Url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(Method, Url, responseListener, errorListener);

    }
    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String,String> map= MapUtils.singletonMap("key","API_KEY_PLACEHOLDER");
        return map;
    }
}
