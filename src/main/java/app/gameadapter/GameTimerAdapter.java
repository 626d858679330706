/*
 * Binds the sport game list to the shared grid row. Each row's click handling comes from an
 * ItemClickListener built with this adapter and that row's position.
 */
package app.gameadapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.recharge.adapter.ItemClickListener;
import gamemodel.SportGameItem;

/**
 * Sport games grid. Clicking a game opens Timer with that game's details.
 */
public class GameTimerAdapter extends GameGridAdapter<SportGameItem> {
    public GameTimerAdapter(List<SportGameItem> items, Context context) {
        super(items, context);
    }

    @Override
    protected View.OnClickListener rowClick(int position) {
        return new ItemClickListener(this, position);
    }
}
