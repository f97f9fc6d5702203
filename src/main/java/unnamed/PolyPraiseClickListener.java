package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import com.syteria.util.QZLog;

/**
 * Forwards the chosen praise emotion to the callback in outer.callbackRef. If that callback has
 * been released, it only logs. The report is sent in both cases.
 */
class PolyPraiseClickListener implements EmotionPickListener {

    final View view;
    final BusinessFeedData feedData;
    final FeedClickElement outer;
    PolyPraiseClickListener(FeedClickElement outer,View view,BusinessFeedData feedData){
        this.outer = outer;
        this.view = view;
        this.feedData = feedData;
    }
    @Override
    public void onEmotionSelected(int cur5like,
                                  PolymorphicPraiseEmotionData emotion) {
        FeedDetailCallback processor = outer.callbackRef.get();
        if (processor != null)
            processor.onPraiseEmotionClick(view, feedData, cur5like,
                    emotion);
        else
            QZLog.log("FeedElementBaseClickListener", 2, "[polyPraise] onPolymorphicLike, clickProcessor = " + processor);
        LpReportInfo_pf00064.allReport(89, 3);
    }
}
