/*
 * Sends a user's full name and email, with an "addData" action and a local timestamp, as a Volley
 * string request. Volley calls getParams when it builds the request body, and a POST form-encodes
 * the returned map.
 */
package app.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddDataRequest extends StringRequest {

    public final String fullName;
    public final String emailId;

    public AddDataRequest(LoginFragment loginFragment,
                          int i,
                          String endpointUrl,
                          Response.Listener<String> response,
                          Response.ErrorListener error,
                          String fullName,
                          String emailId) {
        super(i, endpointUrl, response, error);
        this.fullName = fullName;
        this.emailId = emailId;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap params = new HashMap();

        // The date and the time are formatted separately and joined as "dd-MM-yyyy - HH:mm:ss".
        // Both use the device's default locale and the current clock at the moment the body is
        // built, not when the request was created.
        String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        params.put("action", "addData");
        params.put("date", formattedDate + " - " + formattedTime);
        params.put("fullName", fullName);
        params.put("emailId", emailId);

        return params;
    }
}
