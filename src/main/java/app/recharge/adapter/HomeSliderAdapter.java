/*
 * Binds home slider pages from HomeSliderItem entries, each with an image, title and description.
 * A click on a page goes through ItemClickListener kind 6, which opens the item's url with
 * ACTION_VIEW and tries Chrome before any other app.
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
import model.HomeSliderItem;

public class HomeSliderAdapter extends RecyclerView.Adapter<HomeSliderAdapter.HomeSliderHolder> {
    public Context context;
    public List<HomeSliderItem> items;

    /**
     * viewPager2 is accepted but not kept. items is stored as given, so the adapter reads whatever
     * the caller's list holds at bind time.
     */
    public HomeSliderAdapter(List<HomeSliderItem> items, Context context, ViewPager2 viewPager2) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(HomeSliderAdapter.HomeSliderHolder h, int pos) {
        // Each bind starts a new Glide load for the recycled ImageView, and it supersedes the load
        // from the page's previous item.
        Glide.with(this.context).load(this.items.get(pos).imageUrl).into(h.image);
        h.title.setText(this.items.get(pos).title);
        h.describe.setText(this.items.get(pos).description);
        // The listener keeps this adapter and pos, so items must still hold that index when the
        // page is clicked.
        h.container.setOnClickListener(new ItemClickListener(this,pos));
    }

    @Override
    public HomeSliderAdapter.HomeSliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_new_homeslider, parent, false);
        return new HomeSliderAdapter.HomeSliderHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class HomeSliderHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView title;
        public  TextView describe;

        public HomeSliderHolder(View v) {
            super(v);
            this.container = (LinearLayout)v.findViewById(R.id.LL_HomeSlider);
            this.image = (ImageView)v.findViewById(R.id.img_Slider);
            this.title = (TextView)v.findViewById(R.id.tv_HomeTitle);
            this.describe = (TextView)v.findViewById(R.id.tv_SliderDescribe);
        }
    }
}
