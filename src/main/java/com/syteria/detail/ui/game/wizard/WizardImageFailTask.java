/*
 * Reports a failed fixed-image fetch: it clears the loader's requested flag, then posts
 * msgImageFailed with its URL, which fails the wizard's whole running load.
 */
package com.syteria.detail.ui.game.wizard;

import unnamed.WizardImageLoader;

public class WizardImageFailTask implements Runnable {

    final WizardImageLoader loader;

    public WizardImageFailTask(WizardImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        WizardImageLoader.setRequested(this.loader, false);
        // 26536: image failed
        TugWarWizard.getHandler(this.loader.wizard).obtainMessage(26536, WizardImageLoader.getUrlOf(this.loader)).sendToTarget();
    }
}
