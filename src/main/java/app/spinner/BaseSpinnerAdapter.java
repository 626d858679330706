/*
 * Shared base for the spinner adapters. It inflates and styles one TextView row per item, recycles
 * rows through ViewHolder tags, and leaves counting and item lookup to subclasses. Subclasses use
 * promptDisabled and promptPosition to hide one item. getItem takes visible positions, while
 * getItemAt takes raw source positions.
 */
package app.spinner;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnomex.rechargekaro.R;

import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
    public int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Zero means no background resource is applied to the rows.
     */
    public int backgroundRes;
    public int textColor;
    public final Context context;

    public boolean promptDisabled;
    /**
     * Source index of the item hidden from the visible list while promptDisabled is false.
     */
    public int promptPosition;

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the visible positions, so an item's id shifts when promptPosition or the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label;
        // Colour, padding, background and text direction are set only when a row is inflated, so
        // changing them later does not restyle rows that are already being recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ms__list_item, parent, false);
            label = convertView.findViewById(R.id.tv_tinted_spinner);
            label.setTextColor(textColor);
            label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            if (backgroundRes != 0) {
                label.setBackgroundResource(backgroundRes);
            }

            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            int layoutDirection = configuration.getLayoutDirection();
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                label.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            // The tag lets recycled rows skip findViewById; every convertView passed back must
            // have been created by this method.
            convertView.setTag(new ViewHolder(label));
        } else {
            label = ((ViewHolder) convertView.getTag()).label;
        }

        // getItem maps visible positions past the hidden item, and a null item would throw here.
        label.setText(getItem(position).toString());

        return convertView;
    }

    public static class ViewHolder {
        public TextView label;

        public ViewHolder(TextView label) {
            this.label = label;
        }
    }

    abstract public T getItemAt(int position);

    abstract public List<T> getItems();

    /**
     * Returns this so the call can be chained; call it before rows are created, since padding is
     * only applied at inflation.
     */
    public BaseSpinnerAdapter<T> setPadding(int l, int t, int r, int b) {
        paddingLeft = l;
        paddingTop = t;
        paddingRight = r;
        paddingBottom = b;

        return this;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int position);
}
