/*
 * Selection listener for the circle spinner that ignores every selection; the constructor takes
 * the activity but stores nothing, so the listener holds no state.
 */
package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class NoOpCircleSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    public NoOpCircleSpinnerListener(WithdrawActivity activity) {
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

    }
}
