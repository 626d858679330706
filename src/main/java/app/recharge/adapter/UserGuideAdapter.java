/*
 * Shows a sequence of user guide steps from GuideStep entries, each with a step label, a title and
 * two images loaded by Glide. Rows have no click handling, and the adapter only binds the list it
 * was given.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnomex.rechargekaro.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import model.GuideStep;

public class UserGuideAdapter extends RecyclerView.Adapter<UserGuideAdapter.UserGuideHolder> {
    public Context context;
    /**
     * The constructor swaps in the caller's list and reads it by reference, so changes to that
     * list need a notify call before they show.
     */
    public List<GuideStep> items = new ArrayList();

    public UserGuideAdapter(Context context, List<GuideStep> guideStepList) {
        this.context = context;
        this.items = guideStepList;
    }

    @Override
    public UserGuideAdapter.UserGuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_userguide, parent, false);
        return new UserGuideAdapter.UserGuideHolder(v);
    }

    @Override
    public void onBindViewHolder(UserGuideAdapter.UserGuideHolder h, int pos) {
        // A trailing space is added, so a stepText of "Step 1" shows "Step 1 ", and a null
        // stepText shows "null ".
        h.stepText.setText(this.items.get(pos).stepText + " ");
        h.guideTitle.setText(this.items.get(pos).text);
        // Each bind makes two separate Glide requests, one for the guide image and one for the
        // step image. Each request replaces the earlier load on its recycled ImageView.
        Glide.with(this.context).load(this.items.get(pos).image).into(h.guideImage);
        Glide.with(this.context).load(this.items.get(pos).stepImage).into(h.stepImage);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class UserGuideHolder extends RecyclerView.ViewHolder {
        public ImageView guideImage;
        public TextView guideTitle;
        public ImageView stepImage;
        public TextView stepText;

        public UserGuideHolder(View v) {
            super(v);
            this.stepText = (TextView)v.findViewById(R.id.tvStepText);
            this.guideTitle = (TextView)v.findViewById(R.id.tv_UserGuide);
            this.guideImage = (ImageView)v.findViewById(R.id.ug_image);
            this.stepImage = (ImageView)v.findViewById(R.id.img_StepImage);
        }
    }
}
