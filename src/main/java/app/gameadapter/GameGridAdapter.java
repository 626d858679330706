/*
 * Shared RecyclerView adapter for the game grids. Each row inflates item_game, loads the item's
 * imageUrl into the icon with Glide and shows its title. It then takes the click listener that the
 * subclass's rowClick builds for that position. The items list is held by reference, so
 * getItemCount always reflects its current size.
 */
package app.gameadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnomex.rechargekaro.R;

import java.util.List;

import app.recharge.adapter.ViewInflater;
import gamemodel.GameItem;

/**
 * A grid of games, image and title. Each grid's rows take the ItemClickListener made for that grid's type, which
 * opens Timer with the tapped game's details.
 */
public abstract class GameGridAdapter<T extends GameItem> extends RecyclerView.Adapter<GameGridAdapter.GameHolder> {
    public Context context;
    public List<T> items;

    public GameGridAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Called on every bind, so a recycled row gets a listener for its current position, not the
     * one it was created for.
     */
    protected abstract View.OnClickListener rowClick(int position);

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_game, parent, false);
        return new GameHolder(v);
    }

    @Override
    public void onBindViewHolder(GameHolder h, int position) {
        // Glide is bound to context, so image loads follow that context's lifecycle.
        Glide.with(context).load(items.get(position).imageUrl).into(h.image);
        h.title.setText(items.get(position).title);
        h.itemView.setOnClickListener(rowClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GameHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public GameHolder(View v) {
            super(v);
            // Both views are looked up once per holder and reused on every bind.
            image = v.findViewById(R.id.img_GameIcon);
            title = v.findViewById(R.id.tv_GameName);
        }
    }
}
