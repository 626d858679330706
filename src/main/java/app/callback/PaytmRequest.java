/*
 * Volley string request for a withdrawal to a Paytm number. The constructor stores the name,
 * email, number and amount in final fields, and getParams() returns them in a new map.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

public class PaytmRequest extends StringRequest {
    public final String amount;
    public final String fullName;
    public final String emailId;
    public final String paytmNumber;


    public PaytmRequest(WithdrawActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String fullName, String emailId, String paytmNumber, String amount) {
        super(method, url, listener, errorListener);
        this.fullName = fullName;
        this.emailId = emailId;
        this.paytmNumber = paytmNumber;
        this.amount = amount;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The action value is the same as AddDataRequest's, but the fields differ: paytmNumber is
        // sent, with no mobileNumber, operator or circle.
        params.put("action", "addData");
        params.put("fullName", fullName);
        params.put("emailId", emailId);
        params.put("paytmNumber", paytmNumber);
        params.put("amount", amount);
        return params;
    }
}
