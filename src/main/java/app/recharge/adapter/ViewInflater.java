/*
 * Inflates a row layout with a LayoutInflater taken from the parent's context, passing root and
 * attachToRoot through unchanged.
 */
package app.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
	public static View inflate(final ViewGroup parent, final int resId, final ViewGroup root, final boolean attachToRoot) {
		return LayoutInflater.from(parent.getContext()).inflate(resId, root, attachToRoot);
	}
}
