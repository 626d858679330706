/*
 * Volley listener for the Timer activity whose variant chooses what a success does. Variant 0
 * parses a JSON array of guide steps into timer.guideList and shows them in a three-column grid.
 * Any other variant only toasts the raw response. Errors always toast, whatever the variant.
 */
package app.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnomex.rechargekaro.NewHome.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.adapter.UserGuideAdapter;
import model.GuideStep;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GuideResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final Timer timer;
    public final int variant;

    public GuideResponseListener(Timer timer, int variant) {
        this.variant = variant;
        this.timer = timer;
    }

    @Override
    public void onResponse(String response) {
        switch (variant) {
            case 0:
                // Clearing first keeps repeated responses from piling up duplicate steps.
                timer.guideList.clear();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject array = new JSONArray(response).getJSONObject(i);
                        GuideStep guideData = new GuideStep();
                        guideData.stepText = array.getString("stepText");
                        guideData.stepImage = array.getString("stepImage");
                        guideData.image = array.getString("image");
                        guideData.text = array.getString("text");
                        // The step is added only after all four keys are read, so a missing key
                        // drops that whole element and the loop moves on.
                        timer.guideList.add(guideData);
                        // Title and description are set from every element, so the last element
                        // parsed wins.
                        timer.guideTitleText.setText(array.getString("userGuideTitle"));
                        timer.guideDescribeText.setText(array.getString("userGuideDescribe"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter is built on each response and bound to a vertical grid of three
                // columns.
                timer.guideAdapter = new UserGuideAdapter(timer, timer.guideList);
                GridLayoutManager mLayoutManager = new GridLayoutManager(timer, 3, GridLayoutManager.VERTICAL, false);
                timer.guideRecycler.setLayoutManager(mLayoutManager);
                timer.guideRecycler.setAdapter(timer.guideAdapter);
                break;
            default:
                Toast.makeText(timer.getApplicationContext(), "" + response, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(timer.getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
