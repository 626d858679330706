/*
 * Selection listener for the operator spinner that does nothing on any selection; the activity
 * passed to the constructor is not kept.
 */
package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class NoOpOperatorSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    public NoOpOperatorSpinnerListener(WithdrawActivity activity) {
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

    }
}
