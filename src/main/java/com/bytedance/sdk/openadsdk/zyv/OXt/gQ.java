/*
 * Abstract viewability task: it holds a weak reference to a view, a model, a callback and timing
 * state, and is polled on the DEt handler thread. OXt() starts polling once. Each poll calls gQ()
 * to classify the view, then DEt() to measure how long the view has stayed viewable. When that
 * time reaches the interval, ErO() sends one report with a size and alpha snapshot. Subclasses
 * supply the viewability test, the poll delay and handling of extra event codes. The view is
 * tagged with the task id, so if another task rebinds the view, this task ends.
 */
package com.bytedance.sdk.openadsdk.zyv.OXt;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.wug;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class gQ {

    private final Integer en;
    private final int DEt_3;

    public final AtomicBoolean lFD;

    public wug gQ;
    public WeakReference<View> OXt;

    private final AtomicLong ErO_3;
    private final JGp.OXt WA_3;
    private final AtomicBoolean JGp_3;
    private volatile boolean rcc;

    /**
     * The id is assigned before OXt(view) runs, because that call writes NlF() into the view's
     * tag.
     */
    public gQ(Integer taskId, View view, wug model, int intervalMs, JGp.OXt callback) {
        this.en = taskId;
        this.DEt_3 = intervalMs;
        this.gQ = model;
        this.WA_3 = callback;
        this.rcc = false;
        OXt(view);
        this.lFD = new AtomicBoolean(false);
        this.ErO_3 = new AtomicLong(-1);
        this.JGp_3 = new AtomicBoolean(false);
    }

    public static gQ OXt(boolean isImmediate, Integer taskId, View view, wug model, JGp.OXt callback) {
        if (isImmediate) {
            return new en(taskId, view, model, callback);
        }
        return new lFD(taskId, view, model, callback);
    }

    public void DEt() {
        if (rcc()) {
            return;
        }
        if (!this.lFD.get()) {
            en();
            return;
        }
        // The first viewable poll only records the start time. For example, with a 1000 ms
        // interval and a start at t=5000, the report fires on the first poll at or after t=6000.
        if (ErO_3.compareAndSet(-1, System.currentTimeMillis())) {
            return;
        }
        long elapsed = System.currentTimeMillis() - ErO_3.get();
        if (elapsed >= DEt_3) {
            this.ErO();
        }
    }

    public void ErO() {
        // The compare-and-set lets only the first caller report, whether it arrives from the timer
        // or from event 9.
        if (JGp_3.compareAndSet(false, true)) {
            OXt snapshot = JGp();
            ErO.OXt(gQ, snapshot, WA_3);
        }
    }

    /**
     * The snapshot uses -1 sizes when no view reference was ever set, and zeros when the view has
     * already been collected.
     */
    public OXt JGp() {
        if (OXt == null) {
            return new OXt(-1, -1, -1.0f);
        }
        View v = OXt.get();
        if (v == null) {
            return new OXt(0, 0, 0.0f);
        }
        return new OXt(v.getWidth(), v.getHeight(), v.getAlpha());
    }

    public void Zx() {
        this.rcc = true;
        DEt.gQ(this);
    }

    // 1: keep checking, 2: reset the timer, 3: stop tracking.
    public int gQ() {
        // A task that already fired reports state 1. The handler's DEt() call then returns at
        // once, and its rcc() check hands the id off.
        if (rcc()) return 1;
        View v = OXt != null ? OXt.get() : null;
        if (v == null || rcc) {
            return 3;
        }
        // The view was rebound to another task.
        if (!NlF().equals(v.getTag(33554433))) {
            this.Zx();
            JGp.gQ(NlF());
            return 3;
        }

        boolean isViewable = NlF().equals(v.getTag(33554433)) && lFD();
        if (isViewable) {
            return 1;
        }
        return 2;
    }

    public void vl() {
        // Clearing the started flag stops reposting after the next run and lets a later OXt()
        // start polling again.
        lFD.set(false);
        en();
    }

    public void OXt() {
        if (lFD.compareAndSet(false, true)) {
            DEt.OXt(this);
        }
    }

    public void OXt(int eventType) {
        // Event codes: 4 starts polling, 8 stops it and resets the timer, 9 reports immediately,
        // and any other code goes to the subclass.
        switch (eventType) {
            case 4:
                this.OXt();
                break;
            case 8:
                this.vl();
                break;
            case 9:
                this.ErO();
                break;
            default:
                this.gQ(eventType);
                break;
        }
    }

    public void OXt(View view) {
        if (view != null) {
            // Tag key holding the id of the task bound to this view.
            view.setTag(33554433, NlF());
        }
        this.OXt = new WeakReference<>(view);
    }

    public Integer NlF() {
        return en;
    }

    public abstract boolean lFD();

    public abstract int WA();

    public abstract void gQ(int eventType);

    public boolean XYi() {
        return lFD.get();
    }

    public void en() {
        ErO_3.set(-1);
    }

    public boolean rcc() {
        return JGp_3.get();
    }
}
