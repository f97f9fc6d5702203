/*
 * Handles the pick of a praise emotion. It stores the chosen id and data on the processor, runs
 * the polymorphic like for the captured feed and like view, and reports whether the pick came from
 * the super-like path.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class PraiseEmotionCallback implements EmotionPickListener {
    @Override
    public void onEmotionSelected(int i, PolymorphicPraiseEmotionData polymorphicPraiseEmotionData) {
        // Only the super-like path sets pendingAdvReport; an ordinary pick leaves whatever value
        // was there before.
        if (fromSuperLike) {
            processor.pendingAdvReport = true;
        }

        // The id and data must be stored before handlePolymorphicLike. SuperLikeHandler later resets them to -1
        // and null.
        processor.polyPraiseId = i;
        processor.polyEmotionData = polymorphicPraiseEmotionData;
        processor.handlePolymorphicLike(feed, likeView);

        // The report goes out after the like has been handled, and its second argument tells the
        // two paths apart.
        if (fromSuperLike) {
            LpReportInfo_pf00064.allReport(89, 4);
        } else {
            LpReportInfo_pf00064.allReport(89, 3);
        }
    }

    PraiseEmotionCallback(FeedClickProcessor processor, boolean z, BusinessFeedData businessFeedData, View view) {
        this.processor = processor;
        fromSuperLike = z;
        feed = businessFeedData;
        likeView = view;
    }

    final FeedClickProcessor processor;
    final boolean fromSuperLike;
    final BusinessFeedData feed;
    final View likeView;
}
