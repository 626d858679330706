/*
 * Adapts any ListAdapter to the spinner base class. It hides the item at promptPosition from the
 * visible list unless the prompt is disabled or the source holds exactly one item.
 */
package app.spinner;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AdapterSpinnerAdapter extends BaseSpinnerAdapter<Object> {
    public final ListAdapter adapter;

    public AdapterSpinnerAdapter(Context context, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        int len = adapter.getCount();
        // Example: five source items with the prompt enabled give a count of four, while a single
        // item is never hidden.
        boolean subtract = len != 1 && !promptDisabled;
        return subtract ? len - 1 : len;
    }

    @Override
    public Object getItem(int position) {
        // from promptPosition on, positions are shifted by one to skip the hidden item
        return promptDisabled || (position < promptPosition) || adapter.getCount() == 1
                ? adapter.getItem(position)
                : adapter.getItem(position + 1);
    }

    /**
     * Uses the raw source index with no shift, so it can reach the hidden item.
     */
    @Override
    public Object getItemAt(int position) {
        return adapter.getItem(position);
    }

    @Override
    public List<Object> getItems() {
        // Builds a fresh list from every source position, including the hidden one, so it reflects
        // the adapter at call time.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add(adapter.getItem(i));
        }
        return list;
    }
}
