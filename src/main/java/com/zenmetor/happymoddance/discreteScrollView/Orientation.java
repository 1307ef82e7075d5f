/*
 * Pairs each scroll direction with the RecyclerView constant that
 * DiscreteScrollView.setOrientation hands to its layout manager.
 */
package com.zenmetor.happymoddance.discreteScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll direction of a DiscreteScrollView.
 */
public enum Orientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    Orientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
