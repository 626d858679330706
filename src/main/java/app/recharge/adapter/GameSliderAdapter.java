/*
 * Binds a list of game items into slider pages. Each page shows the item's image, title and player
 * count, and a click on it hands the item to ItemClickListener, which opens the timer screen. Rows
 * are inflated through ViewInflater and rebound by position as they scroll.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.R;

import java.util.List;

import com.bumptech.glide.Glide;
import model.GameSliderItem;

public class GameSliderAdapter extends RecyclerView.Adapter<GameSliderAdapter.GameSliderHolder> {
    public Context context;
    public List<GameSliderItem> items;

    /**
     * The ViewPager2 argument is not stored. The list is held by reference, so later changes to it
     * show only after the adapter is notified.
     */
    public GameSliderAdapter(List<GameSliderItem> items, Context context, ViewPager2 viewPager2) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GameSliderAdapter.GameSliderHolder h, int pos) {
        Glide.with(this.context).load(this.items.get(pos).imageUrl).into(h.image);
        h.title.setText(this.items.get(pos).title);
        // players is joined as text, so a value of 12 shows "12M Players".
        h.players.setText(this.items.get(pos).players + "M Players");
        // The listener captures pos at bind time, and kind 0 in ItemClickListener reads this
        // adapter's items and context.
        h.container.setOnClickListener(new ItemClickListener(this,pos));
    }

    @Override
    public GameSliderAdapter.GameSliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_new_imageslider, parent, false);
        return new GameSliderAdapter.GameSliderHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class GameSliderHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView players;
        public TextView title;

        public GameSliderHolder(View v) {
            super(v);
            this.container = (LinearLayout)v.findViewById(R.id.LL_GameSlider);
            this.image = (ImageView)v.findViewById(R.id.img_Slider);
            this.title = (TextView)v.findViewById(R.id.tv_GameTitle);
            this.players = (TextView)v.findViewById(R.id.tv_GamePlayer);
        }
    }
}
