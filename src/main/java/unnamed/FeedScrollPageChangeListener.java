/*
 * Listens for page changes in a scrolling feed container. On each selected page it pads the new
 * page view and reports a change of page to the element listener. It then records the index in the
 * container and its feed data, reports the page as shown, and asks the pre-scroll helper to
 * preload. While paging, it forwards scroll offsets to a recommendation action that has not yet
 * loaded.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;
import com.syteria.module.feedcomponent.ui.FeedScrollContainerArea;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager$OnPageChangeListener;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedScrollPageChangeListener implements CenterViewPager$OnPageChangeListener {
    final FeedScrollContainerArea area;

    public FeedScrollPageChangeListener(FeedScrollContainerArea feedScrollContainerArea) {
        area = feedScrollContainerArea;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPageSelected(int i) {
        area.applyPadding(area.pagerAdapter.getViewAt(i));
        // The ADV_CONTAINER click fires only when the index actually changes. This relies on
        // comparing before currentIndex is updated below; reordering these lines would stop the
        // report.
        if (area.currentIndex != i && area.elementClickListener != null) {
            area.elementClickListener.onClick(area.pagerAdapter.getViewAt(i), FeedElement.ADV_CONTAINER, area.feedPosition2, null);
        }
        area.currentIndex = i;
        // Keeps currShowIndex on the feed data in step with the pager whenever feed data exists.
        if (area.feedData != null) {
            area.feedData.currShowIndex = area.currentIndex;
        }
        UserActionReportHelper.reportPageShown(area.currentIndex, area.pagerAdapter.getCount(), area.pagerAdapter);
        area.preScroll.preload(area.feedData);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Scroll events go to the recommendation action only while isLoaded returns false, and
        // only when the feed data list is set.
        if (area.recommAction != null && area.feedDataList != null && !area.recommAction.isLoaded()) {
            area.recommAction.onPageScrolled(i, f, i2, area.feedDataList);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
