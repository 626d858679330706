/*
 * Sends a click on an adapter row to the screen that the row's item belongs to. Each adapter
 * builds one listener per bound row from itself and the row position. The constructor overload
 * records a kind code, and onClick uses that code to cast target back. Kinds 0 to 4 copy the
 * item's description, title and image URL into static fields on Timer and start it. Kinds 5 and 6
 * open the item's url in a browser, and every other kind is handled as a PlayQuizAdapter that
 * starts PlayQuizActivity.
 */
package app.recharge.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obnomex.rechargekaro.NewHome.Timer;
import com.obnomex.rechargekaro.PlayQuizActivity;

import app.gameadapter.GameTimerAdapter;
import app.gameadapter.HomeSliderTimerAdapter;
import app.gameadapter.NewsTimerAdapter;
import app.gameadapter.SliderTimerAdapter;

// Click handler shared by several adapters; kind tells which adapter type target holds.
public final class ItemClickListener implements View.OnClickListener {

    /**
     * The kind codes are 0 GameSliderAdapter, 1 GameTimerAdapter, 2 NewsTimerAdapter, 3
     * SliderTimerAdapter, 4 HomeSliderTimerAdapter, 5 HomeNewsAdapter, 6 HomeSliderAdapter and 7
     * PlayQuizAdapter. Only the constructors set kind, so it always matches target's actual type.
     */
    public final int kind;
    public final Object target;
    /**
     * This is the row index captured when the adapter bound the row. It is not refreshed if the
     * list changes later, so a removal before this row makes it point at a different item or past
     * the end.
     */
    public final int position;

    public ItemClickListener(GameSliderAdapter target, int position) { this.kind = 0; this.target = target; this.position = position; }
    public ItemClickListener(GameTimerAdapter target, int position) { this.kind = 1; this.target = target; this.position = position; }
    public ItemClickListener(NewsTimerAdapter target, int position) { this.kind = 2; this.target = target; this.position = position; }
    public ItemClickListener(SliderTimerAdapter target, int position) { this.kind = 3; this.target = target; this.position = position; }
    public ItemClickListener(HomeSliderTimerAdapter target, int position) { this.kind = 4; this.target = target; this.position = position; }
    public ItemClickListener(HomeNewsAdapter target, int position) { this.kind = 5; this.target = target; this.position = position; }
    public ItemClickListener(HomeSliderAdapter target, int position) { this.kind = 6; this.target = target; this.position = position; }
    public ItemClickListener(PlayQuizAdapter target, int position) { this.kind = 7; this.target = target; this.position = position; }

    @Override
    public final void onClick(View view) {
        // A new adapter type needs its own constructor, a new code and a case placed before
        // default. Without that case its clicks would fall into the PlayQuizAdapter cast.
        switch (kind) {
            case 0: {
                GameSliderAdapter self = (GameSliderAdapter) target;
                int position = this.position;
                // Timer.gameUrl takes the item's description, not a url field. All three statics
                // are written before startActivity runs.
                Timer.gameUrl = self.items.get(position).description;
                Timer.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                Timer.imageUrl = self.items.get(position).imageUrl;
                // The Intent carries no extras. The statics written above are shared, so the next
                // click of any kind 0 to 4 overwrites them.
                self.context.startActivity(new Intent(self.context, Timer.class));
                break;
            }
            case 1: {
                GameTimerAdapter self = (GameTimerAdapter) target;
                int position = this.position;
                Timer.gameUrl = self.items.get(position).description;
                Timer.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                Timer.imageUrl = self.items.get(position).imageUrl;
                self.context.startActivity(new Intent(self.context, Timer.class));
                break;
            }
            case 2: {
                NewsTimerAdapter self = (NewsTimerAdapter) target;
                int position = this.position;
                Timer.gameUrl = self.items.get(position).description;
                Timer.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                Timer.imageUrl = self.items.get(position).imageUrl;
                self.context.startActivity(new Intent(self.context, Timer.class));
                break;
            }
            case 3: {
                SliderTimerAdapter self = (SliderTimerAdapter) target;
                int position = this.position;
                Timer.gameUrl = self.items.get(position).description;
                Timer.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                Timer.imageUrl = self.items.get(position).imageUrl;
                self.context.startActivity(new Intent(self.context, Timer.class));
                break;
            }
            case 4: {
                HomeSliderTimerAdapter self = (HomeSliderTimerAdapter) target;
                int position = this.position;
                Timer.gameUrl = self.items.get(position).description;
                Timer.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                Timer.imageUrl = self.items.get(position).imageUrl;
                self.context.startActivity(new Intent(self.context, Timer.class));
                break;
            }
            case 5: {
                HomeNewsAdapter self = (HomeNewsAdapter) target;
                int position = this.position;
                String url = self.items.get(position).url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Prefer Chrome, fall back to any app that can open the link
                i.setPackage("com.android.chrome");
                try {
                    self.context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // If no app at all handles ACTION_VIEW for this Uri, this second call throws
                    // ActivityNotFoundException out of onClick.
                    i.setPackage(null);
                    self.context.startActivity(i);
                }
                break;
            }
            case 6: {
                HomeSliderAdapter self = (HomeSliderAdapter) target;
                int position = this.position;
                String url = self.items.get(position).url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Prefer Chrome, fall back to any app that can open the link
                i.setPackage("com.android.chrome");
                try {
                    self.context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    i.setPackage(null);
                    self.context.startActivity(i);
                }
                break;
            }
            // This branch is reached for kind 7. The item's url becomes PlayQuizActivity.quizUrl,
            // and as in the Timer branches the data travels in static fields with a plain Intent.
            default: {
                PlayQuizAdapter self = (PlayQuizAdapter) target;
                int position = this.position;
                PlayQuizActivity.quizUrl = self.items.get(position).url;
                PlayQuizActivity.gameTitle = self.items.get(position).title;
                self.items.get(position).getClass();
                PlayQuizActivity.imageUrl = self.items.get(position).imageUrl;
                self.context.startActivity(new Intent(self.context, PlayQuizActivity.class));
                break;
            }
        }
    }
}
