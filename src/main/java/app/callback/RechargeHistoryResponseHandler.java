/*
 * Turns a Volley string response holding a JSON array into list rows on RechargeHistoryActivity,
 * and reports errors as toasts. The type fixed at construction picks the target: 0 fills
 * paytmHistoryList and paytmRecycler, and any other value fills rechargeHistoryList and
 * rechargeRecycler. Each successful response rebuilds the list from scratch, creates a new adapter
 * over it and attaches that adapter with a new layout manager. The activity owns the lists and
 * views, and this handler only changes them.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnomex.rechargekaro.NewHome.RechargeHistoryActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.adapter.PaytmHistoryAdapter;
import app.recharge.adapter.RechargeHistoryAdapter;
import model.PaytmHistoryItem;
import model.RechargeHistoryItem;

public final class RechargeHistoryResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * The activity whose lists, adapters and views each callback writes to; apart from this and
     * type, the handler has no state of its own.
     */
    public final RechargeHistoryActivity activity;
    public final int type;

    @Override
    public void onResponse(String obj) {
        // Only 0 is matched by name, so a type of 1, 2 or any other value takes the recharge
        // branch.
        switch (this.type) {
            case 0:
                RechargeHistoryActivity context = this.activity;
                String response = (String) obj;
                int defaultPosition = RechargeHistoryActivity.DEFAULT_POSITION;
                Objects.requireNonNull(context);
                try {
                    // The list is cleared and the progress bar hidden before parsing, so a
                    // response that fails to parse still removes the old rows and stops the
                    // spinner.
                    context.paytmHistoryList.clear();
                    context.progressBar.setVisibility(View.GONE);
                    // A response that is not a JSON array ends in the outer catch, which shows the
                    // error. The list is already cleared by then, and no new adapter is set.
                    JSONArray jsonArray = new JSONArray(response);
                    // The empty text follows the length of the array as it was received.
                    if (jsonArray.length() == 0) {
                        context.paytmEmptyText.setVisibility(View.VISIBLE);
                    } else {
                        context.paytmEmptyText.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is parsed in its own try, so an element missing any of the
                        // six keys is dropped and the loop goes on; for example, [A,
                        // B-without-note, C] gives rows A and C.
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            PaytmHistoryItem model = new PaytmHistoryItem();
                            // getString also accepts numbers and booleans and returns their text,
                            // so an amount sent as 50 is stored as "50".
                            model.setDate(object.getString("date"));
                            model.setStatus(object.getString("status"));
                            model.setDthNumber(object.getString("dthNumber"));
                            model.setAmount(object.getString("amount"));
                            model.setDthOperator(object.getString("dthOperator"));
                            model.setNote(object.getString("note"));
                            context.paytmHistoryList.add(model);
                        } catch (JSONException ignored) {
                        }
                    }
                    // A new adapter is made each time, over the same list object the activity
                    // holds.
                    context.paytmAdapter = new PaytmHistoryAdapter(context, context.paytmHistoryList);
                    // One vertical column with reverseLayout set to true, so rows are laid out
                    // from the bottom: for an array [A, B, C], C shows at the top and A at the
                    // bottom.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, true);
                    context.paytmRecycler.setLayoutManager(layoutManager);
                    context.paytmRecycler.setAdapter(context.paytmAdapter);
                } catch (JSONException e) {
                    // The toast shows the exception's toString(), because "" + e concatenates it.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                RechargeHistoryActivity context2 = this.activity;
                String response2 = (String) obj;
                int defaultPosition2 = RechargeHistoryActivity.DEFAULT_POSITION;
                Objects.requireNonNull(context2);
                try {
                    // Same steps as the type 0 branch, but it reads phno, operator and coins where
                    // that branch reads dthNumber, amount and dthOperator.
                    context2.rechargeHistoryList.clear();
                    context2.progressBar.setVisibility(View.GONE);
                    JSONArray jsonArray2 = new JSONArray(response2);
                    if (jsonArray2.length() == 0) {
                        context2.rechargeEmptyText.setVisibility(View.VISIBLE);
                    } else {
                        context2.rechargeEmptyText.setVisibility(View.GONE);
                    }
                    for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                        try {
                            JSONObject object2 = jsonArray2.getJSONObject(i2);
                            RechargeHistoryItem model2 = new RechargeHistoryItem();
                            model2.setDate(object2.getString("date"));
                            model2.setStatus(object2.getString("status"));
                            model2.setPhoneNumber(object2.getString("phno"));
                            model2.setOperator(object2.getString("operator"));
                            model2.setCoins(object2.getString("coins"));
                            model2.setNote(object2.getString("note"));
                            context2.rechargeHistoryList.add(model2);
                        } catch (JSONException ignored) {
                        }
                    }
                    context2.rechargeAdapter = new RechargeHistoryAdapter(context2, context2.rechargeHistoryList);
                    GridLayoutManager layoutManager2 = new GridLayoutManager(context2, 1, RecyclerView.VERTICAL, true);
                    context2.rechargeRecycler.setLayoutManager(layoutManager2);
                    context2.rechargeRecycler.setAdapter(context2.rechargeAdapter);
                } catch (JSONException e) {
                    Toast.makeText(context2, "" + e, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.type) {
            default:
                RechargeHistoryActivity context = this.activity;
                int defaultPosition = RechargeHistoryActivity.DEFAULT_POSITION;
                Objects.requireNonNull(context);
                Toast.makeText(context,""+error,Toast.LENGTH_SHORT).show();
                return;
            case 1:
                RechargeHistoryActivity context2 = this.activity;
                int defaultPosition2 = RechargeHistoryActivity.DEFAULT_POSITION;
                Objects.requireNonNull(context2);
                Toast.makeText(context2,""+error,Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * The type chosen here fixes which list onResponse() fills, for the life of the instance.
     */
    public RechargeHistoryResponseHandler(RechargeHistoryActivity context, int i) {
        this.type = i;
        this.activity = context;
    }
}
