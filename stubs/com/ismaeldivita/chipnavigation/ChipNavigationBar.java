// Stand-in for chip-navigation-bar's ChipNavigationBar: a bottom bar whose items are the child views that the layout
// gives it; a tap on one selects its id, the selected item is marked selected, and selecting with notify tells the
// listener the id.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ChipNavigationBar extends LinearLayout {
    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Items are the child views here, while the library builds them from the menu resource named
     * by its cnb_menuResource attribute.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(item -> setItemSelected(item.getId(), true, true));
        }
    }

    public void setItemSelected(int id, boolean selected, boolean notify) {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getId() == id) {
                item.setSelected(selected);
            } else if (selected) {
                item.setSelected(false);
            }
        }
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
