/*
 * An ImageView that plays an animated CoverBreezeDrawable full-size inside a given parent once the
 * drawable's zip data has loaded. setData clears readiness, marks the view as wanted visible, and
 * after 500 ms passes the id, path and type to the drawable. The load listener then records
 * success in dataReady and calls show if visibility is still requested. show and hide flip
 * drawingActive so the drawable is attached and started, or detached and stopped, only on a real
 * change. onDestroy hides, detaches and drops the drawable.
 */
package com.syteria.module.covercomponent.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.adapter.CoverBreezeDrawable;
import com.syteria.widget.ZipLoadedListener;

import mqq.app.MobileQQ;

public class CoverQzoneShowBreezeView extends ImageView {
    private Context context;

    private ViewGroup parentView;
    private int alphaStep = 16;
    CoverBreezeDrawable drawable;
    /**
     * dataReady turns true only through a successful load callback, while visibleRequested keeps
     * the caller's wish so a load that finishes later can still start drawing.
     */
    boolean dataReady = false;
    boolean visibleRequested = false;

    private boolean drawingActive = false;

    public CoverQzoneShowBreezeView(Context context, ViewGroup parent) {
        super(context);
        // Class-verification workaround: reference MobileQQ from this class
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }

        this.context = context;
        this.parentView = parent;
        initDrawable();
    }


    private void initDrawable() {
        // Clears the skip-draw flag so the view's draw pass runs.
        setWillNotDraw(false);
        drawable = new CoverBreezeDrawable(context);
    }

    public void setData(final String dataId, final String dataPath, final int dataType) {
        dataReady = false;
        visibleRequested = true;
        drawable.setAnimationListener(zipLoadedListener);

        drawable.setDisAppearAfterShow(false);

        postDelayed(new Runnable() {
            {
                if (NotDoVerifyClasses.enabled) {
                    MobileQQ.class.getName();
                }
            }

            @Override
            public void run() {
                // The check matters because onDestroy may clear the drawable during the 500 ms
                // delay.
                if (drawable != null) {
                    drawable.setDrawableData(dataId, dataPath, dataType);
                }
            }
        }, 500);
    }

    private ZipLoadedListener zipLoadedListener = new ZipLoadedListener() {
        {
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
        }

        @Override
        public void onZipLoaded(final boolean isSuccess) {
            if (null != drawable) {
                // Posting moves the state change and show onto the view's message queue, whatever
                // thread reports the load.
                post(new Runnable() {
                    {
                        if (NotDoVerifyClasses.enabled) {
                            MobileQQ.class.getName();
                        }
                    }

                    @Override
                    public void run() {
                        dataReady = isSuccess;
                        if (visibleRequested) {
                            show();
                        }
                    }
                });
            }

        }
    };

    public void addToParent() {
        if (getParent() == null && parentView != null) {
            // Index 1 puts this view above the parent's first child, so the parent must already
            // hold at least one child; -1 is MATCH_PARENT for both sides.
            parentView.addView(this, 1, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void show() {
        visibleRequested = true;
        // For example, show before loading finishes leaves dataReady false and draws nothing; a
        // later successful load sets dataReady and calls show again, which then starts the
        // drawable.
        if (!drawingActive && dataReady) {
            drawingActive = true;
            setImageDrawable(drawable);
            if (drawable != null) {
                drawable.setVisible(true, false);
                drawable.start();
            }
        }

    }

    public void hide() {
        visibleRequested = false;
        if (drawingActive) {
            drawingActive = false;
            setImageDrawable(null);
            if (drawable != null) {
                drawable.setVisible(false, true);
                drawable.stop();
            }
        }
    }
    public void onDestroy(){
        // hide runs before the drawable is nulled so the animation is stopped; in the other order
        // the null check would skip stop.
        hide();
        removeFromParent();
        drawable = null;
    }

}
