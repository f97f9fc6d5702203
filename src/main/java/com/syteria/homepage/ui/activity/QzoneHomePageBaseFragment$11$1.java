package com.syteria.homepage.ui.activity;

import unnamed.EntranceInfo;

class QzoneHomePageBaseFragment$11$1 implements Runnable {
    final EntranceInfo entranceInfo;
    final QzoneHomePageBaseFragment$11 outer;

    QzoneHomePageBaseFragment$11$1(QzoneHomePageBaseFragment$11 outer, EntranceInfo entranceInfo) {
        this.outer = outer;
        this.entranceInfo = entranceInfo;
    }

    @Override
    public void run() {
        // Applies the cached entrance info through the fragment's handler; null is passed on
        // unchanged.
        this.outer.fragment.setEntranceInfo(this.entranceInfo);
    }
}
