/*
 * Adds nothing to LuckyWheelView: both constructors pass their arguments straight up, so drawing,
 * slices and spinning all come from the parent class.
 */
package com.zenmetor.happymoddance.luckyWeelClass;

import android.content.Context;
import android.util.AttributeSet;

/** The prize wheel of the pet spin screen; its slices show the prize names. */
public class PetSkinLuckyWheelView extends LuckyWheelView {

    public PetSkinLuckyWheelView(Context context) {
        super(context);
    }

    public PetSkinLuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
