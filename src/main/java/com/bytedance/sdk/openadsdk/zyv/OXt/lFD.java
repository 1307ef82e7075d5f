/*
 * Concrete gQ task that reports once the view has stayed viewable for 1000 ms, polling every 100
 * ms. Its viewability test passes the view, a size flag and a model value to WA.OXt.
 */
package com.bytedance.sdk.openadsdk.zyv.OXt;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.wug;

public class lFD extends gQ {

    private int ErO = -1;

    public lFD(Integer taskId, View view, wug model, JGp.OXt callback) {
        super(taskId, view, model, 1000, callback);
        gQ(view);
    }

    private void gQ(View v) {
        if (v == null) return;
        int width = v.getWidth();
        int height = v.getHeight();
        if (width > 0 && height > 0) {
            // Size flag is 1 when the area is at least 242500 px (e.g. 500x500=250000) and 0
            // otherwise (e.g. 400x600=240000). It stays -1 until both sides are positive, and
            // lFD() retries the measurement in that case.
            ErO = (width * height >= 242500) ? 1 : 0;
        }
    }

    @Override
    public boolean lFD() {
        if (OXt == null || OXt.get() == null) {
            return false;
        }
        View v = OXt.get();
        if (ErO == -1) {
            gQ(v);
        }
        return WA.OXt(v, ErO == 1, gQ.Ov());
    }

    @Override
    public void gQ(int eventType) {
    }

    @Override
    public void ErO() {
        super.ErO();
    }

    @Override
    public int WA() {
        return 100;
    }
}
