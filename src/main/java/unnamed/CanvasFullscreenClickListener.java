/*
 * Click handler for a canvas controller view. If the controlled video is a
 * FeedAutoVideoFullCanvas, it toggles fullscreen on it. It then sets the play/pause button image
 * according to whether a media control exists and allows fullscreen.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasFullscreenClickListener implements View.OnClickListener {
    final FeedAutoVideoCanvasControllerView view;

    public CanvasFullscreenClickListener(FeedAutoVideoCanvasControllerView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Other video types skip the toggle but still get the button image refresh below.
        if (FeedAutoVideoCanvasControllerView.getVideoView(this.view) instanceof FeedAutoVideoFullCanvas) {
            ((FeedAutoVideoFullCanvas) FeedAutoVideoCanvasControllerView.getVideoView(this.view)).toggleFullscreen();
        }
        // This check short-circuits: when the media control is null, canFullscreen is not called
        // and the first drawable is used.
        if (FeedAutoVideoCanvasControllerView.getMediaPlayerControl(this.view) == null || !FeedAutoVideoCanvasControllerView.getPlayerControl(this.view).canFullscreen()) {
            FeedAutoVideoCanvasControllerView.getPlayPauseButton(this.view).setImageResource(FeedAutoVideoCanvasControllerView.getPlayerResources(this.view).getDrawableId(1105));
        } else {
            FeedAutoVideoCanvasControllerView.getPlayPauseButton(this.view).setImageResource(FeedAutoVideoCanvasControllerView.getResources(this.view).getDrawableId(1104));
        }
    }
}
