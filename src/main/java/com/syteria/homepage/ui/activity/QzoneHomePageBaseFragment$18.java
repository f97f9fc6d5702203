/*
 * When run, shows the empty cover in the fragment's cover container; it does nothing if the cover
 * controller or its container is null.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$18 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$18(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!(this.fragment.coverController == null || this.fragment.coverController.getCoverContainer() == null)) {
            this.fragment.coverController.getCoverContainer().setEmptyCover();
        }
    }
}
