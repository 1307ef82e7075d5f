/*
 * Adds no behaviour to LuckyWheelView; its two constructors let it be created in code or inflated
 * from a layout with attributes.
 */
package com.zenmetor.happymoddance.luckyWeelClass;

import android.content.Context;
import android.util.AttributeSet;

/** The prize wheel of the gun skin spin screen; its slices show the prize names. */
public class GunSkinLuckyWheelView extends LuckyWheelView {

    public GunSkinLuckyWheelView(Context context) {
        super(context);
    }

    public GunSkinLuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
