/*
 * Handles the dropdown button on a recommendation header. When dropdownVisible is true it reports
 * a DROPDOWN_BUTTON click with the button's position and size. Otherwise it reports a FEEDBACK
 * click.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommHeader;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommHeaderDropdownClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    public FeedRecommHeaderDropdownClickListener(FeedRecommHeader feedRecommHeader) {
        header = feedRecommHeader;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (header.elementClickListener != null) {
            if (header.dropdownVisible) {
                // The ClickedPoint is built from the button's left and top within its parent, two
                // zeros, then its width and height, all read from the button's current layout.
                header.elementClickListener.onClick(header, FeedElement.DROPDOWN_BUTTON, header.feedPosition, new ClickedPoint(header.dropdownButton.getLeft(), header.dropdownButton.getTop(), 0, 0, header.dropdownButton.getWidth(), header.dropdownButton.getHeight()));
            } else {
                // This branch passes the dropdown button, not the header, as the source, and the
                // feed position as the extra argument.
                header.elementClickListener.onClick(header.dropdownButton, FeedElement.FEEDBACK, header.feedPosition, Integer.valueOf(header.feedPosition));
            }
        }
    }
}
