/*
 * Draws the slices in a child PieView and the fixed pointer over it in dispatchDraw. setData hands
 * the items to PieView, which decodes their icons once and redraws. A spin is an ObjectAnimator on
 * the PieView's rotation, so only the slices turn while the pointer stays put. When the spin ends,
 * the listener gets the index that was passed in, not one read from the final angle. At most one
 * spin runs: a new spin, or detaching from the window, drops the current one.
 */
package com.zenmetor.happymoddance.luckyWeelClass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: one slice per item, in the item's colour (or a palette colour when it has none),
 * with its icon or its text, under a fixed pointer at the top. startLuckyWheelWithTargetIndex
 * turns the slices the set number of rounds, stops with that slice under the pointer and reports
 * its index.
 */
public class LuckyWheelView extends FrameLayout {

    /** Told the index of the slice the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Length of every spin; the decelerating interpolator slows it to a stop over this time.
     */
    private static final long SPIN_MILLIS = 4000;

    private final PieView pie;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    /**
     * Extra full turns before the final part of each spin; setRound changes it for later spins.
     */
    private int rounds = 5;
    private Animator spinner;
    private LuckyRoundItemSelectedListener luckyRoundItemSelectedListener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pie = new PieView(context);
        // PieView fills the wheel, so it and the pointer share the same centre and radius.
        addView(pie, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setData(List<LuckyItem> data) {
        pie.setItems(data);
    }

    public void setRound(int round) {
        rounds = round;
    }

    public LuckyRoundItemSelectedListener getLuckyRoundItemSelectedListener() {
        return luckyRoundItemSelectedListener;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        luckyRoundItemSelectedListener = listener;
    }

    /** Spins to the slice at index; a spin still running is dropped and this one starts. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        stopSpinner();
        // Example: 6 items give sweep 60. Index 2 with 5 rounds ends at 1800 + 360 - 150 = 2010
        // degrees, which is 210 past full turns and carries the slice middle at 150 up to 360, the
        // top.
        float sweep = 360f / pie.items.size();
        // Slice i spans [i * sweep, (i + 1) * sweep) clockwise from the top at rotation 0; its
        // middle is under the pointer once the slices have turned by 360 - (i + 0.5) * sweep.
        float end = rounds * 360f + 360f - (index + 0.5f) * sweep;
        // Starting from the current angle reduced modulo 360 keeps each spin about rounds turns
        // long instead of adding to earlier spins' angles; the wheel does not jump, since a
        // multiple of 360 looks the same.
        spinner = ObjectAnimator.ofFloat(pie, View.ROTATION, pie.getRotation() % 360f, end);
        spinner.setDuration(SPIN_MILLIS);
        spinner.setInterpolator(new DecelerateInterpolator());
        spinner.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the callback so the listener may start another spin at once.
                spinner = null;
                if (luckyRoundItemSelectedListener != null) {
                    luckyRoundItemSelectedListener.LuckyRoundItemSelected(index);
                }
            }
        });
        spinner.start();
    }

    private void stopSpinner() {
        if (spinner != null) {
            // Listeners are removed before cancel, because cancelling also calls onAnimationEnd,
            // which would report the target of the dropped spin.
            spinner.removeAllListeners();
            spinner.cancel();
            spinner = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is round: without an exact height it is as high as it is wide.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        float radius = Math.min(cx, getHeight() / 2f) * 0.92f;
        float top = getHeight() / 2f - radius;
        pointer.reset();
        // A triangle whose base lies just above the top of the rim and whose tip points down into
        // the top slice.
        pointer.moveTo(cx - radius / 10f, top - radius / 20f);
        pointer.lineTo(cx + radius / 10f, top - radius / 20f);
        pointer.lineTo(cx, top + radius / 8f);
        pointer.close();
        // Drawn after the children and in this unrotated view, so the pointer stays on top and
        // fixed while the slices turn.
        canvas.drawPath(pointer, pointerPaint);
    }

    /** The slices; the wheel turns this view and draws the pointer over it. */
    private static final class PieView extends View {
        /**
         * Slice colours used in turn for items whose color is 0; item 7 takes entry 1.
         */
        private static final int[] PALETTE = {0xFF39A1E8, 0xFFCA3D77, 0xFFFBA629, 0xFF2FAF74, 0xFFE65051, 0xFF8E5BD6};

        private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private final RectF iconBox = new RectF();
        private List<LuckyItem> items = new ArrayList<>();
        /**
         * One entry per item, in the same order as items, and null where the item has no icon.
         */
        private final List<Bitmap> icons = new ArrayList<>();

        PieView(Context context) {
            super(context);
            textPaint.setColor(Color.WHITE);
            textPaint.setFakeBoldText(true);
        }

        void setItems(List<LuckyItem> data) {
            items = data;
            icons.clear();
            for (LuckyItem item : data) {
                // Decoding here, not in onDraw, keeps bitmap work out of every frame.
                icons.add(item.icon != 0 ? BitmapFactory.decodeResource(getResources(), item.icon) : null);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (items.isEmpty()) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy) * 0.92f;
            float sweep = 360f / items.size();
            // A label too wide for its slice runs along the radius instead, shrunk to fit.
            float across = 2 * 0.65f * radius * (float) Math.sin(Math.toRadians(sweep / 2));
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            for (int i = 0; i < items.size(); i++) {
                LuckyItem item = items.get(i);
                slicePaint.setColor(item.color != 0 ? item.color : PALETTE[i % PALETTE.length]);
                // Canvas angles start at three o'clock, so the top is -90.
                canvas.drawArc(oval, -90 + i * sweep, sweep, true, slicePaint);

                canvas.save();
                // Rotating by the slice middle turns this slice straight up, so the icon and text
                // are drawn as if at the top.
                canvas.rotate(i * sweep + sweep / 2, cx, cy);
                Bitmap icon = icons.get(i);
                if (icon != null) {
                    float half = radius / 5f;
                    // A square of side 2r/5, centred 0.7 of the radius out along the slice middle.
                    iconBox.set(cx - half, cy - radius * 0.7f - half, cx + half, cy - radius * 0.7f + half);
                    canvas.drawBitmap(icon, null, iconBox, null);
                } else {
                    String label = label(item);
                    textPaint.setTextSize(radius / 7f);
                    float width = textPaint.measureText(label);
                    if (width <= across) {
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, cx, cy - radius * 0.65f, textPaint);
                    } else {
                        // The size is scaled so the label is at most 0.65r long, and never above
                        // the normal radius / 7.
                        textPaint.setTextSize(Math.min(radius / 7f, radius / 7f * radius * 0.65f / width));
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        // After this turn the canvas x axis points out along the slice middle.
                        // Right alignment ends the label at 0.9 of the radius, and lowering the
                        // baseline by a third of the text size centres the label on that line.
                        canvas.rotate(-90, cx, cy);
                        canvas.drawText(label, cx + radius * 0.9f, cy + textPaint.getTextSize() / 3, textPaint);
                    }
                }
                canvas.restore();
            }
        }

        private static String label(LuckyItem item) {
            if (item.topText != null) {
                return item.topText;
            }
            // The first non-null of topText, secondaryText and rewardName; an item with none of
            // them gets an empty label.
            return item.secondaryText != null ? item.secondaryText : item.rewardName != null ? item.rewardName : "";
        }
    }
}
