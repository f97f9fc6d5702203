/*
 * Click handler that calls toggleController on the FeedAutoVideoControllerView given at
 * construction, whichever view was clicked. It is the non-canvas counterpart of the canvas toggle
 * listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;

import mqq.app.MobileQQ;

public class ControllerViewClickListener implements View.OnClickListener {
    final FeedAutoVideoControllerView view;

    public ControllerViewClickListener(FeedAutoVideoControllerView view) {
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
