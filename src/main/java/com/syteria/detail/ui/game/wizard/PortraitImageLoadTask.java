/*
 * Runs the step after a portrait image finishes: it stores the drawable in its
 * PortraitImageLoader, then tells the wizard's looper handler that the portrait key has loaded, so
 * the key leaves the pending set.
 */
package com.syteria.detail.ui.game.wizard;

import android.graphics.drawable.Drawable;

import unnamed.PortraitImageLoader;

public class PortraitImageLoadTask implements Runnable {

    final PortraitImageLoader loader;
    final Drawable drawable;

    public PortraitImageLoadTask(PortraitImageLoader loader, Drawable drawable) {
        this.loader = loader;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        PortraitImageLoader.setDrawable(this.loader, this.drawable);
        // 26534: image loaded
        TugWarWizard.getHandler(this.loader.wizard).obtainMessage(26534,
                PortraitImageLoader.getKeyOf(this.loader)).sendToTarget();
    }
}
