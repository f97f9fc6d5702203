/*
 * Turns a tap on a month row into a time selection: the listener reports the last second of that
 * month to the timeline listener, then moves the adapter's selection to the tapped row. Taps do
 * nothing when the listener or adapter is missing, on the row already selected, on out-of-range
 * positions and on year headers.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;
import com.tencent.widget.AdapterView;

import java.util.Calendar;

public class YearMonthItemClickListener
    implements AdapterView.OnItemClickListener
{

    private YearMonthItemClickListener(HomePageTimeLineView homepagetimelineview)
    {
        view = homepagetimelineview;
    }

    public YearMonthItemClickListener(HomePageTimeLineView homepagetimelineview, HomePageYearListener homepageyearlistener)
    {
        this(homepagetimelineview);
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view1, int i, long l)
    {
        if(HomePageTimeLineView.getTimeLineListener(view) == null)
        {
            return;
        }
        if(HomePageTimeLineView.getAdapter(view) == null)
        {
            return;
        }
        if(i == HomePageTimeLineView.getScrollOffset(view))
        {
            return;
        }
        YearMonthItem item = HomePageTimeLineView.getAdapter(view).getItemAt(i);
        if(item == null)
        {
            return;
        }
        if(item.displayType == HomePageTimeLineView.DISPLAY_TYPE_MONTH)
        {
            // The month is 1-based, so this is the start of the following month;
            // one second earlier is the end of the selected month
            Calendar calendar = Calendar.getInstance();
            // The lenient Calendar rolls month 12 over, so December 2021 becomes 1 January 2022,
            // and the time reported is one second before that midnight.
            calendar.set(item.year, item.month, 1, 0, 0, 0);
            HomePageTimeLineView.getTimeLineListener(view).onTimeSelected(calendar.getTimeInMillis() - 1000L);
            HomePageTimeLineView.getAdapter(view).selectPosition(view1, i);
        }
    }

    final HomePageTimeLineView view;
}
