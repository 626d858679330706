/*
 * Builds a Volley form request for a mobile recharge withdrawal from the held WithdrawActivity:
 * the user's email, plus the number, operator, circle and amount fields, with the status set to
 * "Pending".
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class MobileWithdrawRequest extends StringRequest {
    /**
     * Read each time Volley calls getParams, so whatever the fields hold at send time is what gets
     * submitted.
     */
    public final WithdrawActivity withdrawActivity;
    public MobileWithdrawRequest(WithdrawActivity withdrawActivity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.withdrawActivity=withdrawActivity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("emailid", withdrawActivity.auth.getCurrentUser().getEmail());
        map.put("phno", withdrawActivity.mobileNumberField.getText().toString());
        map.put("operator", withdrawActivity.operatorSpinner.getText().toString());
        map.put("circle", withdrawActivity.circleSpinner.getText().toString());
        // The recharge amount field is sent under the "coins" key, as raw text with no numeric
        // check.
        map.put("coins", withdrawActivity.rechargeAmountField.getText().toString());
        map.put("status", "Pending");
        return map;
    }
}
