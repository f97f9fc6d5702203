/*
 * Click handler that hides the controller of the FeedAutoVideoControllerView it was built with, at
 * once, via the static hideControllerNow. The clicked view itself plays no part.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;

import mqq.app.MobileQQ;

public class ControllerHideClickListener implements View.OnClickListener {
    final FeedAutoVideoControllerView view;

    public ControllerHideClickListener(FeedAutoVideoControllerView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        FeedAutoVideoControllerView.hideControllerNow(this.view);
    }
}
