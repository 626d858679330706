/*
 * Builds a Volley string request for one data recharge. The constructor stores the customer and
 * recharge values in final fields, and getParams() copies them into a new map under fixed keys,
 * together with an action key.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for a data recharge. getParams() returns the form fields sent with it.
 */
public class AddDataRequest extends StringRequest {
    /**
     * Set once in the constructor and read only by getParams(), so the request always sends the
     * values it was built with.
     */
    public final String operator;
    public final String circle;
    public final String amount;
    public final String fullName;
    public final String emailId;
    public final String mobileNumber;

    public AddDataRequest(WithdrawActivity activity, int method, String url,
                          Response.Listener<String> listener,
                          Response.ErrorListener errorListener,
                          String fullName, String emailId, String mobileNumber,
                          String operator, String circle, String amount) {
        super(method, url, listener, errorListener);
        this.fullName = fullName;
        this.emailId = emailId;
        this.mobileNumber = mobileNumber;
        this.operator = operator;
        this.circle = circle;
        this.amount = amount;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on each call, so changing the returned map does not affect later calls. Volley
        // encodes it as the form body only for methods that carry a body, such as POST.
        Map<String, String> params = new HashMap<>();
        params.put("action", "addData");
        params.put("fullName", fullName);
        params.put("emailId", emailId);
        params.put("mobileNumber", mobileNumber);
        params.put("operator", operator);
        params.put("circle", circle);
        params.put("amount", amount);


        return params;
    }
}
