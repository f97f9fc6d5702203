/*
 * Click handler that toggles the controller of the FeedAutoVideoCanvasControllerView passed at
 * construction. It ignores the clicked view argument, so every view it is attached to toggles that
 * same controller.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;

import mqq.app.MobileQQ;

public class CanvasViewClickListener implements View.OnClickListener {
    final FeedAutoVideoCanvasControllerView view;

    public CanvasViewClickListener(FeedAutoVideoCanvasControllerView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        this.view.toggleController();
    }
}
