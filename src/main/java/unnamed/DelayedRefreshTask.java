package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class DelayedRefreshTask implements Runnable {
    final FeedAutoVideoFull owner;

    public DelayedRefreshTask(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The media control is bound before any show, so the controller acts on the current
        // player.
        this.owner.controllerView.setMediaPlayer(this.owner.mediaControl);
        // Ad micro and preview-only videos only get a layout update. All others show the
        // controller without the play button.
        if (this.owner.getVideoPlayInfo() == null || (!this.owner.getVideoPlayInfo().isAdvMicro && !this.owner.getVideoPlayInfo().isPreviewOnly)) {
            this.owner.controllerView.show();
            this.owner.showPlayButton = false;
            this.owner.fadeInController();
            return;
        }
        this.owner.controllerView.updateLayout();
    }
}
