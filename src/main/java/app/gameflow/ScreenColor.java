/*
 * Resolves colorRes through ContextCompat and sets it as the activity window's status bar color.
 */
package app.gameflow;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public final class ScreenColor {
    public static void apply(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
