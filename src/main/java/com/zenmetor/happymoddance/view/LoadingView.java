/*
 * Adds nothing to ProgressBar; with only the attribute constructor it is meant to be created by
 * layout inflation, not by plain code.
 */
package com.zenmetor.happymoddance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner of the "please wait" dialog (dialog_ad_showing).
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
