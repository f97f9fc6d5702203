/*
 * Completes a fixed-image fetch: it clears the requested flag and decodes the image locally. It
 * then posts msgImageLoaded with the URL if a bitmap resulted, or msgImageFailed if decoding left
 * the bitmap null.
 */
package com.syteria.detail.ui.game.wizard;

import unnamed.WizardImageLoader;

public class WizardImageLoadTask implements Runnable {

    final WizardImageLoader loader;

    public WizardImageLoadTask(WizardImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        WizardImageLoader.setRequested(this.loader, false);
        this.loader.decodeLocal();
        // 26536: image failed, 26534: image loaded
        TugWarWizard.getHandler(this.loader.wizard).obtainMessage(
                this.loader.bitmap == null ? 26536 : 26534,
                WizardImageLoader.getUrlOf(this.loader)).sendToTarget();
    }
}
