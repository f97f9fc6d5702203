/*
 * Touch listener that, on a touch down, opens the custom praise page for the feed owner's
 * personalized passive praise id and records a click report.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class PraiseJumpTouchListener implements View.OnTouchListener {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;

    public PraiseJumpTouchListener(QzoneDetailActivity qzDetailActivity, BusinessFeedData businessFeedData) {
        this.activity = qzDetailActivity;
        this.feedData = businessFeedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Concatenating with an empty string turns the id into text, so an id of 1024 is
            // passed as "1024". Move and up events do nothing.
            QZoneJumpUrlManager.jumpToCustomPraise(this.activity.getContext(), "" + this.feedData.getUser().personalizedPassivePraiseId);
            ClickReport.reportThreeStrings("633", "2", "2");
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after the jump.
        return false;
    }
}
