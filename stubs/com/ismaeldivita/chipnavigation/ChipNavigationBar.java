// Stand-in for chip-navigation-bar's ChipNavigationBar: a bottom bar for layouts; selecting an item with notify tells
// the listener its id.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChipNavigationBar extends LinearLayout {
    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSelected(int id, boolean selected, boolean notify) {
        if (selected && notify && listener != null) {
            listener.onItemSelected(id);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
