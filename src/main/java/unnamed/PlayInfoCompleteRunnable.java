/*
 * Runnable posted by FullVideoPlayInfoListener when playback completes. It goes from the listener
 * to its FeedAutoVideoFull and calls refreshPlayback there.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlayInfoCompleteRunnable implements Runnable {
    final FullVideoPlayInfoListener owner;

    PlayInfoCompleteRunnable(FullVideoPlayInfoListener owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.owner.owner.refreshPlayback();
    }
}
