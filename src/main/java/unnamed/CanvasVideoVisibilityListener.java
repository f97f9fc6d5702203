/*
 * Relays the video controller's visibility changes to the listener registered on the canvas video
 * view. The listener is looked up at each change, so a later registration or removal takes effect.
 * If none is registered, the change is dropped.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasVideoView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;

import mqq.app.MobileQQ;

public class CanvasVideoVisibilityListener implements FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener {
    public CanvasVideoVisibilityListener(CanvasVideoView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onVisibilityChanged(boolean b)
    {
        if (CanvasVideoView.getControllerVisibilityListener(this.view) != null)
        {
            CanvasVideoView.getControllerVisibilityListener(this.view).onVisibilityChanged(b);
        }
    }

    final CanvasVideoView view;
}
