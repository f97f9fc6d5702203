/*
 * Updates the timeline header as the list scrolls: onScroll looks up the adapter item at its first
 * argument and writes that item's year plus a fixed suffix character into the header text view.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;

public class HomePageYearListener
    implements OnTimeLineScrollListener
{

    public HomePageYearListener(HomePageTimeLineView homepagetimelineview)
    {
        view = homepagetimelineview;
    }

    public void onScroll(int i, int j, int k)
    {
        if(HomePageTimeLineView.getAdapter(view) == null)
        {
            return;
        }
        // Out-of-range positions give null, so the header keeps its last text.
        YearMonthItem yearmonthitem = HomePageTimeLineView.getAdapter(view).getItemAt(i);
        if(yearmonthitem != null)
        {
            HomePageTimeLineView.getHeaderTextView(view).setText((new StringBuilder()).append(yearmonthitem.year).append("\u5E74").toString());
        }
    }

    final HomePageTimeLineView view;
}
