package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import network.ApiRequest;
import network.RequestException;
import toolbox.FormRequest;
import app.util.MapUtils;

public class DthWithdrawRequest extends FormRequest {
    public final WithdrawActivity withdrawActivity;
    public DthWithdrawRequest(WithdrawActivity withdrawActivity, int method, String url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.withdrawActivity=withdrawActivity;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("name", withdrawActivity.auth.userInfo.getUserName());
        map.put("emailid", withdrawActivity.auth.userInfo.getEmail());
        map.put("dthNumber", withdrawActivity.dthNumberField.getText().toString());
        map.put("dthOperator", withdrawActivity.dthOperatorSpinner.getText().toString());
        map.put("amount", withdrawActivity.dthAmountField.getText().toString());
        map.put("status", "Pending");
        return map;
    }
}
