/*
 * Another LuckyWheelView with no code of its own; its code-built and layout-built constructors
 * only forward to the parent, which does all the work.
 */
package com.zenmetor.happymoddance.luckyWeelClass;

import android.content.Context;
import android.util.AttributeSet;

/** The prize wheel of the character (dress) spin screen; its slices show the prize names. */
public class ProDressLuckyWheelView extends LuckyWheelView {

    public ProDressLuckyWheelView(Context context) {
        super(context);
    }

    public ProDressLuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
