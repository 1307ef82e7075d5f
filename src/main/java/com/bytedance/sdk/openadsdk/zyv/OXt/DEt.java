/*
 * Runs view-tracking tasks of type gQ on one shared background HandlerThread, which is started
 * lazily on the first OXt(task) call. Each task is posted as a Message whose what is the task id,
 * so at most one message per id is queued and gQ(task) can cancel it by id. On each run the
 * handler asks the task for its state and acts on it. It then reposts the task after the task's
 * WA() delay while the task is started and has not fired.
 */
package com.bytedance.sdk.openadsdk.zyv.OXt;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.component.utils.XYi;

public class DEt {

    private static HandlerThread gQ;
    private static OXt OXt;

    public static void OXt() {
    }

    /**
     * The thread is started before posting so the handler exists; if starting failed, the handler
     * stays null and the task is silently dropped.
     */
    public static void OXt(gQ task) {
        if (task == null) return;
        gQ();
        if (OXt != null) {
            OXt.OXt(task);
        }
    }

    public static void gQ(gQ task) {
        if (task == null) return;
        if (OXt != null) {
            try {
                int id = task.NlF();
                if (OXt.hasMessages(id)) {
                    OXt.removeMessages(id);
                }
            } catch (Exception e) {
            }
        }
    }

    public static class OXt extends Handler {

        public OXt(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            gQ task = (gQ) msg.obj;
            if (task == null) return;
            // State 1 runs the timing check and state 2 resets the timer. Any other value hands
            // the id to JGp.gQ and returns without reposting.
            int state = task.gQ();
            switch (state) {
                case 1:
                    task.DEt();
                    break;
                case 2:
                    task.en();
                    break;
                default:
                    JGp.gQ(task.NlF());
                    return;
            }

            // A fired task is handed off by id. Otherwise it is reposted only while its started
            // flag is set, so after vl() clears that flag it is not reposted again.
            if (task.rcc()) {
                JGp.gQ(task.NlF());
            } else if (task.XYi()) {
                OXt(task);
            }
        }

        public void OXt(gQ task) {
            if (task == null) return;
            int id = task.NlF();
            // Posting is skipped when a message for this id is already queued, so repeated starts
            // do not multiply the polling rate.
            if (!hasMessages(id)) {
                Message msg = Message.obtain();
                msg.what = id;
                msg.obj = task;
                sendMessageDelayed(msg, task.WA());
            }
        }
    }

    // Lazily starts the shared worker thread and its handler.
    public static void gQ() {
        // The checks before the lock only shortcut the common case. The test inside the
        // synchronized block decides whether a new thread and handler are created.
        if (OXt != null) return;
        try {
            if (gQ != null && gQ.isAlive()) return;
            synchronized (DEt.class) {
                if (gQ == null || !gQ.isAlive()) {
                    gQ = new HandlerThread("csj_MRC");
                    gQ.start();
                    OXt = new OXt(gQ.getLooper());
                }
            }
        } catch (Throwable e) {
            XYi.OXt("MRC", e.getMessage());
        }
    }
}
