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

import app.recharge.adapter.ItemClickListener;
import app.recharge.adapter.ViewInflater;
import gamemodel.SportGameItem;

/**
 * Sport games grid. Clicking a game opens Timer with that game's details.
 */
public class GameTimerAdapter extends RecyclerView.Adapter<GameTimerAdapter.GameHolder> {
    public Context context;
    public List<SportGameItem> items;

    public GameTimerAdapter(List<SportGameItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public GameTimerAdapter.GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_game, parent, false);
        return new GameTimerAdapter.GameHolder(v);
    }

    @Override
    public void onBindViewHolder(GameTimerAdapter.GameHolder h, int position) {
        Glide.with(context).load(items.get(position).imageUrl).into(h.image);
        h.title.setText(items.get(position).title);
        h.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GameHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public GameHolder(View v) {
            super(v);
            image = v.findViewById(R.id.img_GameIcon);
            title = v.findViewById(R.id.tv_GameName);
        }
    }
}
