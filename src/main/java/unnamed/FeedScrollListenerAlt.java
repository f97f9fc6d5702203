/*
 * Each scroll distance change moves the processor's praise view vertically by the reported amount,
 * and is skipped while that view is null; behaves exactly like FeedScrollListener2.
 */
package unnamed;

import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedScrollListenerAlt implements ListScrollDistanceListener.ScrollDistanceListener
{
    final BaseFeedClickProcessor processor;

    public FeedScrollListenerAlt(BaseFeedClickProcessor processor) {
        this.processor = processor;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onScrollDistanceChanged(final int by, final int extra) {
        // Reads the processor's current praiseView on each callback rather than a view captured at
        // construction.
        if (processor.praiseView != null) {
            processor.praiseView.setScrollBy(0, by);
        }
    }
}
