/*
 * Carries entrance info read from the feed cache and, when run, passes it to the fragment's
 * onSpaceInfoLoaded; the enclosing task posts it to the fragment's handler.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.business.model.BusinessUserInfoData;

class QzoneHomePageBaseFragment$11$1 implements Runnable {
    final BusinessUserInfoData entranceInfo;
    final QzoneHomePageBaseFragment$11 outer;

    QzoneHomePageBaseFragment$11$1(QzoneHomePageBaseFragment$11 outer, BusinessUserInfoData entranceInfo) {
        this.outer = outer;
        this.entranceInfo = entranceInfo;
    }

    @Override
    public void run() {
        this.outer.fragment.onSpaceInfoLoaded(this.entranceInfo);
    }
}
