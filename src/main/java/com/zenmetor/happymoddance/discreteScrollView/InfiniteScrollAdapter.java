/*
 * Presents a wrapped adapter as a near-endless list. It reports Integer.MAX_VALUE items, creates
 * holders through the wrapped adapter and binds each position to the real item it maps to.
 * getClosestPosition gives a starting position near center, from which the list can scroll far
 * both ways.
 */
package com.zenmetor.happymoddance.discreteScrollView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so that its items repeat without end: adapter position p shows real item
 * (p - center) modulo the real count, where center lies in the middle of the int range.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final RecyclerView.Adapter<T> wrapped;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    private int center() {
        int count = wrapped.getItemCount();
        int middle = Integer.MAX_VALUE / 2;
        // Rounded down to a multiple of count so that center shows real item 0. With count 4,
        // 1073741823 % 4 is 3, so center is 1073741820.
        return count == 0 ? 0 : middle - middle % count;
    }

    /** The real item index of an adapter position. */
    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        if (count <= 1) {
            return position;
        }
        // floorMod keeps the result non-negative below center: with count 4, center + 2 gives 2
        // and center - 1 gives 3.
        return Math.floorMod(position - center(), count);
    }

    /** The adapter position, near the middle of the range, that shows real item position. */
    public int getClosestPosition(int position) {
        return wrapped.getItemCount() <= 1 ? position : center() + position;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // With zero or one item the list is not repeated and positions map to themselves.
        return wrapped.getItemCount() <= 1 ? wrapped.getItemCount() : Integer.MAX_VALUE;
    }
}
