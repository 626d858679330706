package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import network.ApiRequest;
import network.RequestException;
import toolbox.FormRequest;
import app.util.MapUtils;

public class MobileWithdrawRequest extends FormRequest {
    public final WithdrawActivity withdrawActivity;
    public MobileWithdrawRequest(WithdrawActivity withdrawActivity, int method, String url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.withdrawActivity=withdrawActivity;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("emailid", withdrawActivity.auth.userInfo.getEmail());
        map.put("phno", withdrawActivity.mobileNumberField.getText().toString());
        map.put("operator", withdrawActivity.operatorSpinner.getText().toString());
        map.put("circle", withdrawActivity.circleSpinner.getText().toString());
        map.put("coins", withdrawActivity.rechargeAmountField.getText().toString());
        map.put("status", "Pending");
        return map;
    }
}
