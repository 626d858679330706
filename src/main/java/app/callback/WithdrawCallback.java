/*
 * Handles the Volley replies for the withdraw screen, with type choosing the flow. Types 0 and 2
 * react to the coin-withdrawal reply for DTH and mobile recharge, any other type parses a coin
 * balance, and onErrorResponse shows a toast. On a successful withdrawal the callback reads the
 * user and form fields from WithdrawActivity, posts them in a second request, and shows a blocking
 * progress dialog while a delayed task runs. It writes coinsBalance, loadingDialog and the balance
 * text views back onto the shared activity.
 */
package app.callback;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.obnomex.rechargekaro.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawCallback implements Response.Listener<String>, Response.ErrorListener {
    /**
     * 0 is the DTH reply and 2 the mobile recharge reply; every other value takes the balance
     * branch in onResponse.
     */
    public final int type;
    public final WithdrawActivity activity;

    @Override
    public void onResponse(String response) {

        switch (type) {
            case 0: {
                WithdrawActivity screen = this.activity;
                String it = (String) response;
                // Only this exact reply text counts as success. Any other text is reported to the
                // user as insufficient balance.
                if (it.equals("Coins Withdrawal Successfully")) {
                    // Name and email come from auth's current user. The number and amount are read
                    // from the form when the reply arrives, so that is the text that gets sent.
                    String mName = screen.auth.getCurrentUser().getDisplayName();
                    String mEmail = screen.auth.getCurrentUser().getEmail();
                    String dth_number = screen.dthNumberField.getText().toString();
                    String dth_amount = screen.dthAmountField.getText().toString();
                    String SERVER_URL = "https://script.google.com/macros/s/YOUR_DTH_DEPLOYMENT_ID/exec";
                    // NoOpWithdrawCallback receives the reply to this second post, and
                    // WithdrawErrorHandler receives its errors.
                    StringRequest stringRequest = new PaytmRequest(
                            screen,
                            Request.Method.POST,
                            SERVER_URL,
                            new NoOpWithdrawCallback(screen),
                            new WithdrawErrorHandler(screen),
                            mName, mEmail, dth_number, dth_amount
                    );
                    final int MY_SOCKET_TIMEOUT = 30000;
                    // The policy sets a 30000 ms timeout with one retry. With a multiplier of 1,
                    // Volley's DefaultRetryPolicy doubles the timeout to 60000 ms for that retry.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT, 1, 1f);
                    stringRequest.setRetryPolicy(retryPolicy);
                    // A new request queue is created for each post.
                    Volley.newRequestQueue(screen).add(stringRequest);
                    // setContentView comes after show() because ProgressDialog builds its own
                    // layout when first shown. The dialog ignores back and outside touches, so it
                    // stays open until code dismisses it.
                    screen.loadingDialog = new ProgressDialog(screen);
                    screen.loadingDialog.show();
                    screen.loadingDialog.setContentView(R.layout.progress_bar_sending);
                    screen.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    screen.loadingDialog.setCanceledOnTouchOutside(false);
                    screen.loadingDialog.setCancelable(false);
                    // The Handler binds to the calling thread's looper, which is the main thread
                    // for Volley replies, and runs WithdrawSuccessDialogTask 2000 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(new WithdrawSuccessDialogTask(screen), 2000L);
                } else {
                    Toast.makeText(screen, "Insufficient Balance", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                WithdrawActivity screen = this.activity;
                String it = (String) response;
                // The mobile flow mirrors case 0 but sends operator, circle and amount to its own
                // script and uses WithdrawDataHandler for the reply.
                if (it.equals("Coins Withdrawal Successfully")) {
                    String mName = screen.auth.getCurrentUser().getDisplayName();
                    String mEmail = screen.auth.getCurrentUser().getEmail();
                    String mobilenumber = screen.mobileNumberField.getText().toString();
                    String operator = screen.operatorSpinner.getText().toString();
                    String circle = screen.circleSpinner.getText().toString();
                    String amount = screen.rechargeAmountField.getText().toString();
                    String SERVER_URL = "https://script.google.com/macros/s/YOUR_RECHARGE_DEPLOYMENT_ID/exec";
                    StringRequest stringRequest = new AddDataRequest(
                            screen,
                            Request.Method.POST,
                            SERVER_URL,
                            new WithdrawDataHandler(screen),
                            new WithdrawErrorHandler(screen),
                            mName, mEmail, mobilenumber, operator, circle, amount
                    );
                    final int MY_SOCKET_TIMEOUT = 30000;
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT, 1, 1f);
                    stringRequest.setRetryPolicy(retryPolicy);
                    Volley.newRequestQueue(screen).add(stringRequest);
                    screen.loadingDialog = new ProgressDialog(screen);
                    screen.loadingDialog.show();
                    screen.loadingDialog.setContentView(R.layout.progress_bar_sending);
                    screen.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    screen.loadingDialog.setCanceledOnTouchOutside(false);
                    screen.loadingDialog.setCancelable(false);
                    Handler handler = new Handler();
                    // RechargeSuccessDialogTask runs after the same 2000 ms delay.
                    handler.postDelayed(new RechargeSuccessDialogTask(screen), 2000L);
                } else {
                    Toast.makeText(screen, "Insufficient Balance", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default: {
                WithdrawActivity screen = this.activity;
                JSONArray jsonArray = null;
                JSONObject jsonObject = null;
                try {
                    // Expects a JSON array whose first object has a string "coins". An empty array
                    // or a missing key throws JSONException, which is shown in a toast, and the
                    // old balance is kept.
                    jsonArray = new JSONArray((String) response);
                    jsonObject = jsonArray.getJSONObject(0);
                    String coinBalance = jsonObject.getString("coins");
                    // The same balance string is stored on the activity and shown in both balance
                    // text views.
                    screen.coinsBalance = coinBalance;
                    screen.rechargeBalanceText.setText((CharSequence) coinBalance);
                    screen.paytmBalanceText.setText((CharSequence) screen.coinsBalance);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(screen, "Error " + e, Toast.LENGTH_SHORT).show();
                }
                return;
            }


        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Types 1 and 3 show the raw error; all other types prefix it with "Error ".
        switch (type) {
            case 0: {
                WithdrawActivity screen = this.activity;
                Toast.makeText(screen, "Error " + error, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                WithdrawActivity screen = this.activity;
                Toast.makeText(screen, "" + error, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                WithdrawActivity screen = this.activity;
                Toast.makeText(screen, "Error " + error, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                WithdrawActivity screen = this.activity;
                Toast.makeText(screen, "" + error, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                WithdrawActivity screen = this.activity;
                Toast.makeText(screen, "Error " + error, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    public WithdrawCallback(WithdrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
