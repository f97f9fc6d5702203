/*
 * Reacts to a time picked on the home page timeline. It turns off pull-down, hides the timeline
 * and switches the fragment to its feed loader. It stores the pick as seconds, as a Calendar and
 * as a 1-based month and year. It then loads the selected month and, when a feed loader exists,
 * loads feeds from that time.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView$HomePageTimeLineClickListener;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import cooperation.qzone.util.QZLog;

import java.util.Calendar;

public class TimelineClickListener implements HomePageTimeLineView$HomePageTimeLineClickListener {
    final QzoneHomePageBaseFragment fragment;

    public TimelineClickListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(long val) {
        this.fragment.pullView.setSupportPullDown(false);
        this.fragment.setTimeLineVisible(false);
        this.fragment.useFeedLoader = true;
        // The picked value is in milliseconds and integer division drops the remainder: val 90500
        // gives 90.
        this.fragment.currentTimestamp = val / 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(val);
        this.fragment.searchClickCalendar = calendar;
        // Calendar months are 0-based, so adding 1 stores 1 for January through 12 for December.
        this.fragment.month = calendar.get(Calendar.MONTH) + 1;
        this.fragment.year = calendar.get(Calendar.YEAR);
        // The log text is built from the fields that were just set, read back through the
        // fragment's static getters.
        String sdf = QzoneHomePageBaseFragment.getYear(this.fragment) + "年" + QzoneHomePageBaseFragment.getMonth(this.fragment) + "月 ";
        QZLog.d("ttt", 0, "onTimeLineClicked  " + sdf);
        QzoneHomePageBaseFragment.loadSelectedMonth(this.fragment);
        if (this.fragment.feedLoader != null) {
            // The month's feeds load from the picked time back (direction 1).
            this.fragment.feedLoader.cursorTime = this.fragment.currentTimestamp;
            this.fragment.feedLoader.loadDirection = 1;
            this.fragment.loadFeed(0L);
        }
    }
}
