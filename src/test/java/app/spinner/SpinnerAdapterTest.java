/*
 * Exercises two spinner adapters, one backed by a list and one wrapping another adapter, which
 * hide a prompt entry. Both drop the item at promptPosition from the visible rows and shift every
 * later index down by one. Setting promptDisabled shows the whole list again.
 */
package app.spinner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obnomex.rechargekaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerAdapterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void selectedItemIsHiddenAndRowsShowTheRest() {
        ListSpinnerAdapter<String> adapter = new ListSpinnerAdapter<>(ctx, asList("Airtel", "Jio", "Vi"));
        adapter.promptPosition = 0;
        adapter.textColor = 0xFF112233;
        FrameLayout parent = new FrameLayout(ctx);

        // With promptPosition 0, "Airtel" is hidden, so three items show as two rows: row 0 is
        // "Jio" and row 1 is "Vi".
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        TextView label = row.findViewById(R.id.tv_tinted_spinner);
        assertEquals("Jio", label.getText().toString());
        assertEquals(0xFF112233, label.getCurrentTextColor());
        // Passing the row back as convertView must return that same view, relabelled for the new
        // position.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Vi", label.getText().toString());

        // Moving the prompt to index 1 hides "Jio", so index 0 maps to item 0 and index 1 maps to
        // item 2.
        adapter.promptPosition = 1;
        assertEquals("Airtel", adapter.getItem(0));
        assertEquals("Vi", adapter.getItem(1));

        // With the prompt disabled nothing is hidden, so the count is back to 3 and indexes map
        // straight through.
        adapter.promptDisabled = true;
        assertEquals(3, adapter.getCount());
        assertEquals("Jio", adapter.getItem(1));
    }

    @Test
    public void wrappedAdapterIsShiftedTheSameWay() {
        ArrayAdapter<String> inner = new ArrayAdapter<>(ctx, 0, asList("Airtel", "Jio", "Vi"));
        AdapterSpinnerAdapter adapter = new AdapterSpinnerAdapter(ctx, inner);
        adapter.promptPosition = 1;

        assertEquals(2, adapter.getCount());
        assertEquals("Airtel", adapter.getItem(0));
        assertEquals("Vi", adapter.getItem(1));
        // getItems still returns the wrapped adapter's full list, prompt included.
        assertEquals(asList("Airtel", "Jio", "Vi"), adapter.getItems());

        // A one-item adapter left at its default prompt settings keeps its only item visible.
        AdapterSpinnerAdapter single = new AdapterSpinnerAdapter(ctx, new ArrayAdapter<>(ctx, 0, asList("Jio")));
        assertEquals(1, single.getCount());
        assertEquals("Jio", single.getItem(0));
    }
}
