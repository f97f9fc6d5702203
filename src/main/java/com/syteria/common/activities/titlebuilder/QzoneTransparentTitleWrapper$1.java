package com.syteria.common.activities.titlebuilder;

import unnamed.FadingTitleBar;

/**
 * Posted once the fading title finds its content container itself, so the notch margins are set
 * after the title bar has been laid out (as QzoneBaseTitle$2 does for the plain title).
 */
public class QzoneTransparentTitleWrapper$1
        implements Runnable {
    final FadingTitleBar title;

    public QzoneTransparentTitleWrapper$1(FadingTitleBar title) {
        this.title = title;
    }

    @Override
    public void run() {
        title.adjustForNotch();
    }
}
