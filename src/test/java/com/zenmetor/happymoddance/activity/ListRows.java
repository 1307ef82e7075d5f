/*
 * Gives a Robolectric test a bound row of an activity's RecyclerView: it drains queued main-looper
 * work, scrolls to the position and forces a 480 by 1600 pixel layout.
 */
package com.zenmetor.happymoddance.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays out a screen's list and hands back one of its rows. */
public final class ListRows {
    private ListRows() {
    }

    public static View row(Activity activity, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // A position with no bound holder after layout gives null here, so this throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
