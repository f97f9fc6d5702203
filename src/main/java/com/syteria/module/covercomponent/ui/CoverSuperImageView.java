/*
 * A cover view whose drawing leaves the canvas unchanged and which ignores loaded photos. Its only
 * behaviour is on touch: for another user's home page it opens the cover preview, and every other
 * case goes to the base view's handler.
 */
package com.syteria.module.covercomponent.ui;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.adapter.CoverJumpAction;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.env.CoverEnv.RDMCollector;
import com.syteria.proxy.covercomponent.model.LoadPhotoState;
import com.syteria.proxy.covercomponent.model.PhotoLoadedListener;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

public class CoverSuperImageView extends CoverBaseView implements PhotoLoadedListener {
    public CoverSuperImageView() {
        super(7);
        // Touches another class so the verifier does not pre-verify this one
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Requests a redraw and reports success unconditionally.
     */
    public boolean init() {
        invalidate();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Color 0 is fully transparent, so with the default blend mode this fill adds nothing.
        canvas.drawColor(0);
    }

    @Override
    public void onLoadSuccess(LoadPhotoState state, Drawable drawable) {
    }

    @Override
    public boolean onTouchEvent(Activity context, View v, MotionEvent event, CoverCacheData data) {
        // Only another user's home page without a custom jump action opens the cover preview
        if (data.uin == CoverEnv.getLoginUin() || !CoverEnv.isUserHomeActivity(context) || data.extras.containsKey("act_jump")) {
            return super.onTouchEvent(context, v, event, data);
        }
        RDMCollector.addNoramlClickAction("CoverBaseView", v);
        // Returning true afterwards consumes the touch, so the base handler does not also run.
        context.startActivity(CoverJumpAction.getCoverPreviewIntent(data.coverId, 2, "userhome", data.uin));
        return true;
    }
}
