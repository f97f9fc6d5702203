/*
 * Touch listener that turns a short tap on a praise area into a jump to the feed user's
 * passive-praise page. On ACTION_DOWN it stores the touch Y on the processor. On ACTION_UP it
 * compares the new Y with that stored value; if the finger moved less than 5dp vertically, it
 * opens the page and sends a click report tagged with the source tag. It always returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class PraiseTouchListener implements View.OnTouchListener
{
    final BaseFeedClickProcessor processor;
    final BusinessFeedData feedData;
    final String sourceTag;

    public PraiseTouchListener(BaseFeedClickProcessor processor, BusinessFeedData feedData, String toSourceTag) {
        this.processor = processor;
        this.feedData = feedData;
        this.sourceTag = toSourceTag;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Never set to true, so the view's own touch and click handling still runs.
        final boolean handled = false;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Kept on the processor rather than in this listener, so the value is read back
            // through getPraiseY on the processor.
            BaseFeedClickProcessor.setPraiseY(processor, motionEvent.getY());
            QZLog.info("FeedClickProcessor", "praise praiseY ：" + BaseFeedClickProcessor.getPraiseY(processor));
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            QZLog.info("FeedClickProcessor", "praise Math.abs(praiseY - event.getY() ：" + Math.abs(BaseFeedClickProcessor.getPraiseY(processor) - motionEvent.getY()) + ",ViewUtils.dip2px(5):" + ViewUtils.dip2px(5.0f));
            // Only vertical movement counts; e.g. down at Y 100 and up at Y 108 gives 8, which
            // counts as a tap only if 5dp is more than 8 pixels on this screen.
            float abs = Math.abs(BaseFeedClickProcessor.getPraiseY(processor) - motionEvent.getY());
            // treat it as a tap when the finger moved less than 5dp
            if (abs < com.syteria.util.ViewUtils.dpToPx(5.0f)) {

                // Concatenating with an empty string turns the id into text.
                String passiveUser = "" + feedData.getUser().personalizedPassivePraiseId;
                QZoneJumpUrlManager.jumpToPassivePraise(processor.getActivity(), passiveUser);
                // The report is sent only if the jump call returns without throwing.
                ClickReport.reportThreeStrings("633", "2", sourceTag);
            }
        }
        return handled;
    }
}
