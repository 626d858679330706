/*
 * Shows news cards built from HomeNewsItem entries: an image, type, title, description, sponsor
 * text and an optional valid-date line. A click on a card goes through ItemClickListener kind 5,
 * which opens the item's url in a browser and tries Chrome first.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnomex.rechargekaro.R;

import java.util.List;

import com.bumptech.glide.Glide;
import model.HomeNewsItem;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.HomeNewsHolder> {
    public Context context;
    public List<HomeNewsItem> items;

    public HomeNewsAdapter(List<HomeNewsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(HomeNewsAdapter.HomeNewsHolder h, int pos) {
        // Glide ties the load to the context and replaces any earlier request on this recycled
        // ImageView.
        Glide.with(this.context).load(this.items.get(pos).imageUrl).into(h.image);
        h.type.setText(this.items.get(pos).type);
        h.title.setText(this.items.get(pos).title);
        h.describe.setText(this.items.get(pos).description);
        h.sponsored.setText(this.items.get(pos).sponsored);
        h.validDate.setText(this.items.get(pos).validDate);
        // Visibility is set in both branches because holders are recycled, and a row would
        // otherwise keep the state left by an earlier row. An empty validDate hides the line, and
        // a null one throws NullPointerException here.
        if (this.items.get(pos).validDate.equals("")) {
            h.validDate.setVisibility(View.GONE);
        } else {
            h.validDate.setVisibility(View.VISIBLE);
        }

        // pos is fixed at bind time, so a click reads items at the index the row had when it was
        // last bound.
        h.container.setOnClickListener(new ItemClickListener(this,pos));
    }

    @Override
    public HomeNewsAdapter.HomeNewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_new_homenews, parent, false);
        return new HomeNewsAdapter.HomeNewsHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class HomeNewsHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView image;
        public TextView title;
        public TextView type;
        public TextView describe;
        public  TextView sponsored;
        public  TextView validDate;

        public HomeNewsHolder(View v) {
            super(v);
            this.container = (RelativeLayout)v.findViewById(R.id.RL_HomeNews);
            this.image = (ImageView)v.findViewById(R.id.img_NewsImage);
            this.type = (TextView)v.findViewById(R.id.tv_NewsType);
            this.title = (TextView)v.findViewById(R.id.tv_NewsTitle);
            this.describe = (TextView)v.findViewById(R.id.tv_NewsDescribe);
            this.sponsored = (TextView)v.findViewById(R.id.tv_NewsSponsored);
            this.validDate = (TextView)v.findViewById(R.id.tv_NewsValidDate);
        }
    }
}
