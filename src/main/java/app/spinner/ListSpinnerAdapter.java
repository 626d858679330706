/*
 * Backs the spinner base class with a List, hiding the item at promptPosition unless the prompt is
 * disabled or the list has one element. getItems hands back the same list instance, so later
 * changes to it show up in the spinner.
 */
package app.spinner;

import android.content.Context;

import java.util.List;

public class ListSpinnerAdapter<T> extends BaseSpinnerAdapter<T> {
    public final List<T> items;

    public ListSpinnerAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        int len = items.size();
        boolean subtract = len != 1 && !promptDisabled;
        return subtract ? len - 1 : len;
    }

    /**
     * Example: items A, B, C, D with promptPosition 1 show A, C, D, so visible position 1 maps to
     * index 2.
     */
    @Override
    public T getItem(int position) {
        // from promptPosition on, positions are shifted by one to skip the hidden item
        return promptDisabled || (position < promptPosition) || items.size() == 1
                ? items.get(position)
                : items.get(position + 1);
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public List<T> getItems() {
        return items;
    }
}
