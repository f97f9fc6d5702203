/*
 * Click handler that hides its FeedAutoVideoCanvasControllerView's controller at once, through
 * that class's static hideControllerNow, instead of toggling it.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;

import mqq.app.MobileQQ;

public class CanvasSwitchClickListener implements View.OnClickListener {
    final FeedAutoVideoCanvasControllerView view;

    public CanvasSwitchClickListener(FeedAutoVideoCanvasControllerView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // The static helper receives the stored view, not the clicked view passed to onClick.
        FeedAutoVideoCanvasControllerView.hideControllerNow(this.view);
    }
}
