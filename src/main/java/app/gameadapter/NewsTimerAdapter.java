/*
 * Binds the action game list to the shared grid row. Each row's click handling comes from an
 * ItemClickListener built with this adapter and that row's position.
 */
package app.gameadapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.recharge.adapter.ItemClickListener;
import gamemodel.ActionGameItem;

/**
 * Action games grid. Clicking a game opens Timer with that game's details.
 */
public class NewsTimerAdapter extends GameGridAdapter<ActionGameItem> {
    public NewsTimerAdapter(List<ActionGameItem> items, Context context) {
        super(items, context);
    }

    @Override
    protected View.OnClickListener rowClick(int position) {
        return new ItemClickListener(this, position);
    }
}
