/*
 * Listener for full-screen gift playback on the detail page whose finish callback is empty, so
 * nothing in the activity changes when a gift finishes playing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.QzoneGiftFullScreenViewController;

import mqq.app.MobileQQ;

public class DetailGiftPlayListener implements QzoneGiftFullScreenViewController.GiftFullScreenPlayListener {
    final QzoneDetailActivity activity;

    public DetailGiftPlayListener(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onPlayFinished() {
    }
}
