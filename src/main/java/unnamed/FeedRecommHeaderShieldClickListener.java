/*
 * Reports a tap on a recommendation header's shield control to the header's listener as
 * SHIELD_RECOMM. The tapped view is the source, and the header's feed position serves as both
 * position and extra argument. Without a listener the tap is dropped.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommHeader;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommHeaderShieldClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    public FeedRecommHeaderShieldClickListener(FeedRecommHeader feedRecommHeader) {
        header = feedRecommHeader;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (header.elementClickListener != null) {
            header.elementClickListener.onClick(view, FeedElement.SHIELD_RECOMM, header.feedPosition, Integer.valueOf(header.feedPosition));
        }
    }
}
