/*
 * A RecyclerView, horizontal until setOrientation says otherwise, with a PagerSnapHelper attached.
 * currentItem is set by scrollToPosition and by each snap that ends a scroll. Listeners are told
 * when a drag starts from the current item and when a scroll settles on a new one. After every
 * layout and scroll step, the optional ScaleTransformer receives each child's clamped offset from
 * the centre.
 */
package com.zenmetor.happymoddance.discreteScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import transform.ScaleTransformer;

/**
 * A RecyclerView that shows one item at a time in the centre, snaps to it, and reports the
 * current item and the start and end of each scroll.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends RecyclerView.ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /**
     * Kept so setOrientation and the transformation step read and change the same manager that was
     * installed.
     */
    private final LinearLayoutManager layoutManager;
    /**
     * Snaps a released scroll so one child sits centred; findSnapView later tells which child that
     * is.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    /**
     * NO_POSITION until the first scrollToPosition or snap.
     */
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(com.zenmetor.happymoddance.discreteScrollView.Orientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /** The snap animation keeps the platform scroller's timing, whatever the value. */
    public void setItemTransitionTimeMillis(int millis) {
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        // The cast is unchecked: the listener receives this view's own holders, so its holder type
        // must match the adapter's.
        listeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        // A jump sets the current item directly; no listener is told of it.
        currentItem = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a drag from a known current item reports a start, and only if that item's holder is
        // still laid out; a settling scroll reports nothing until it comes to rest.
        if (state == SCROLL_STATE_DRAGGING && currentItem != NO_POSITION) {
            ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> listener : listeners) {
                    listener.onScrollStart(holder, currentItem);
                }
            }
        } else if (state == SCROLL_STATE_IDLE) {
            // At rest, the child centred by the snap helper becomes the current item, and every
            // listener gets its holder and position.
            View snapped = snapHelper.findSnapView(layoutManager);
            if (snapped != null) {
                currentItem = getChildAdapterPosition(snapped);
                ViewHolder holder = getChildViewHolder(snapped);
                for (ScrollStateChangeListener<ViewHolder> listener : listeners) {
                    listener.onScrollEnd(holder, currentItem);
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Transforms run on every scroll step and after layout, so children look right both while
        // moving and after the first pass.
        applyItemTransformation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
    }

    /** Gives each child its distance from the centre, in item sizes, clamped to [-1, 1]. */
    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        // Example: in a view 1080 wide, a 600-wide child spanning 840 to 1440 has centre 1140, and
        // (1140 - 540) / 600 gives 1; a child centred at 540 gives 0.
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // A zero-sized child gets 0, avoiding a division by zero.
            float position = size == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCenter - center) / size));
            itemTransformer.transformItem(child, position);
        }
    }
}
