/*
 * Scrolls the feed list to its top position once feeds are loaded. It takes the current month and
 * year from the system clock and compares them with the activity's selected month and year. The
 * current month scrolls to item 1 using the owner header offset, the title bar and the feed top
 * offset; any other month scrolls to item 0 using the list top padding and the feed top offset.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ViewUtils;

import java.util.Calendar;
import java.util.List;

import mqq.app.MobileQQ;

// 滚动到日期
public class UserHomeScrollToDateTask implements Runnable {
    final QZoneUserHomeActivity activity;  //外围类的引用
    final List feeds;

    public UserHomeScrollToDateTask(QZoneUserHomeActivity activity, List feeds) {
        this.activity = activity;
        this.feeds = feeds;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());  //系统时间
        // Calendar field 2 is MONTH, counted from 0, hence the +1; field 1 is YEAR.
        int month = calendar.get(2) + 1;  //月份
        int year = calendar.get(1);  //年份
        int topOffset;  //顶部偏移
        // topOffset is 0 for a null or empty list or a null first item, 15 dp when the first feed
        // needs the no-result tip, and the activity's feed top offset otherwise.
        if (this.feeds != null && this.feeds.size() > 0 && this.feeds.get(0) != null) {
            if (!((BusinessFeedData)this.feeds.get(0)).needShowSearchNoResultTip) {  //是否需要显示搜索没有结果Tip
                topOffset = QZoneUserHomeActivity.getFeedTopOffset(this.activity);
            } else {
                topOffset = ViewUtils.dpToPx(15.0F);
            }
        } else {
            topOffset = 0;
        }

        if (QZoneUserHomeActivity.getSelectedMonth(this.activity) == month && QZoneUserHomeActivity.getSelectedYear(this.activity) == year) {
            // Example: owner header offset 300, title bar height 100 and topOffset 20 give
            // setSelectionFromTop(1, -220).
            QZoneUserHomeActivity.getListViewForCurrentMonth(this.activity).setSelectionFromTop(1, -QZoneUserHomeActivity.getOwnerHeaderOffset(this.activity) + QZoneUserHomeActivity.getTitleBarHeight(this.activity) - topOffset);
        } else {
            // Example: list top padding 40 and topOffset 20 give setSelectionFromTop(0, -60).
            QZoneUserHomeActivity.getListViewForOtherMonth(this.activity).setSelectionFromTop(0, -QZoneUserHomeActivity.getListTopPadding(this.activity) - topOffset);
        }

    }
}
