package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;

import mqq.app.MobileQQ;

/**
 * The switch on the feed video's controller takes the controller down at once.
 */
public class ControllerSwitchClickListener implements View.OnClickListener {
    final FeedAutoVideoControllerView view;

    public ControllerSwitchClickListener(FeedAutoVideoControllerView view) {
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
