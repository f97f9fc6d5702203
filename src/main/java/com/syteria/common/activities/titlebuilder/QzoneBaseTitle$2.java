package com.syteria.common.activities.titlebuilder;

import unnamed.TitleBar;

/**
 * Posted once the title content is found, so the notch margins are set after the title bar has
 * been laid out.
 */
public class QzoneBaseTitle$2
        implements Runnable {
    final TitleBar title;

    public QzoneBaseTitle$2(TitleBar title) {
        this.title = title;
    }

    @Override
    public void run() {
        title.adjustForNotch();
    }
}
