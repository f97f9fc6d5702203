/*
 * Posted by the resume task to the background handler thread, it stores the current time in
 * milliseconds under the photo-guide date key.
 */
package com.syteria.homepage.ui.activity;

import cooperation.qzone.LocalMultiProcConfig;

class QzoneHomePageBaseFragment$12$2 implements Runnable {
    final QzoneHomePageBaseFragment$12 outer;

    QzoneHomePageBaseFragment$12$2(QzoneHomePageBaseFragment$12 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LocalMultiProcConfig.putLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
    }
}
