/*
 * Reports any tap on a feed separator to the separator's element click listener as SEPARATOR. It
 * passes the tapped view, with the separator's feed position as both position and extra argument.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSeparator;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedSeparatorClickListener implements View.OnClickListener {
    final FeedSeparator separator;

    public FeedSeparatorClickListener(FeedSeparator feedSeparator) {
        separator = feedSeparator;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // There is no listener check here, so elementClickListener must be set before any tap
        // arrives.
        separator.elementClickListener.onClick(view, FeedElement.SEPARATOR, separator.feedPosition, Integer.valueOf(separator.feedPosition));
    }
}
