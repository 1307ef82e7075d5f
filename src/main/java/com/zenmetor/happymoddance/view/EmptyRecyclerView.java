/*
 * A RecyclerView that swaps its own visibility with a separate empty view based on the adapter's
 * item count. setAdapter moves one shared observer from the old adapter to the new one and runs it
 * at once. Visibility is recomputed on full data-change notifications and each time setAdapter
 * runs.
 */
package com.zenmetor.happymoddance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * May stay null, in which case the observer changes nothing.
     */
    public View emptyView;

    public RecyclerView.AdapterDataObserver adapterDataObserver;

    public EmptyRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Shows the empty view instead of the list while the adapter has no items
        this.adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                RecyclerView.Adapter adapter = EmptyRecyclerView.this.getAdapter();
                if (adapter == null || EmptyRecyclerView.this.emptyView == null) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    EmptyRecyclerView.this.emptyView.setVisibility(View.VISIBLE);
                    EmptyRecyclerView.this.setVisibility(View.GONE);
                } else {
                    EmptyRecyclerView.this.emptyView.setVisibility(View.GONE);
                    EmptyRecyclerView.this.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaching first stops the previous adapter from toggling this view's visibility after it
        // is replaced.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(this.adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }
        // Runs right away so visibility matches the new adapter. With a null adapter it returns
        // early and leaves visibility unchanged.
        this.adapterDataObserver.onChanged();
    }

    /**
     * Does not refresh visibility itself. Call it before setAdapter, or wait for the next
     * onChanged, for the empty view to take effect.
     */
    public void setEmptyView(View view) {
        this.emptyView = view;
    }
}
