/*
 * Builds a Volley form request for a DTH withdrawal from the WithdrawActivity it holds: the user's
 * name and email, plus the DTH number, operator and amount fields, with the status set to
 * "Pending".
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class DthWithdrawRequest extends StringRequest {
    /**
     * Held so that getParams can read the screen's fields when Volley builds the body, not when
     * the request is constructed.
     */
    public final WithdrawActivity withdrawActivity;
    public DthWithdrawRequest(WithdrawActivity withdrawActivity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.withdrawActivity=withdrawActivity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Starts from the "key" entry and adds each value as the field text as typed; nothing is
        // trimmed or checked here.
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("name", withdrawActivity.auth.getCurrentUser().getDisplayName());
        map.put("emailid", withdrawActivity.auth.getCurrentUser().getEmail());
        map.put("dthNumber", withdrawActivity.dthNumberField.getText().toString());
        map.put("dthOperator", withdrawActivity.dthOperatorSpinner.getText().toString());
        map.put("amount", withdrawActivity.dthAmountField.getText().toString());
        map.put("status", "Pending");
        return map;
    }
}
