/*
 * Binds quiz entries into rows that show an image, title and description. A click on a row goes to
 * ItemClickListener, whose default branch copies the item's url, title and image URL into static
 * fields on PlayQuizActivity and then starts it.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnomex.rechargekaro.R;

import java.util.List;

import com.bumptech.glide.Glide;
import model.PlayQuizItem;

public class PlayQuizAdapter extends RecyclerView.Adapter<PlayQuizAdapter.PlayQuizHolder> {
    public Context context;
    public List<PlayQuizItem> items;
    public PlayQuizAdapter(List<PlayQuizItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public PlayQuizAdapter.PlayQuizHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself.
        View v = ViewInflater.inflate(parent, R.layout.item_playquiz,parent,false);
        return new PlayQuizAdapter.PlayQuizHolder(v);
    }

    @Override
    public void onBindViewHolder(PlayQuizAdapter.PlayQuizHolder h, int position) {
        // Glide loads from the imageUrl string, and each bind supersedes the load left on this
        // reused ImageView.
        Glide.with(context).load(items.get(position).imageUrl).into(h.image);
        h.title.setText(items.get(position).title);
        h.description.setText(items.get(position).description);
        // This constructor sets kind 7, handled by the default branch, which also passes
        // url (the quiz URL), a field not shown in the row.
        h.container.setOnClickListener(new ItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PlayQuizHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView title;
        public TextView description;

        public PlayQuizHolder(View v) {
            super(v);
            // findViewById is generic here, so no cast is written. The view behind rl_playQuiz
            // must still be a LinearLayout, or the implicit cast throws ClassCastException.
            container = v.findViewById(R.id.rl_playQuiz);
            image = v.findViewById(R.id.img_quiz);
            title = v.findViewById(R.id.tv_quizTitle);
            description = v.findViewById(R.id.tv_quizDescription);
        }
    }
}
