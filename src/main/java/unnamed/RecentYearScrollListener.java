/*
 * Keeps the header label of a RecentPhotoTimeLineView showing the year of the row at a given list
 * position, and rewrites the label only when that year changes.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.timeline.view.RecentPhotoTimeLineView;
import com.tencent.widget.ListView;

import java.util.Locale;

public class RecentYearScrollListener implements ListView.OnScrollChangeListener
{
    public RecentYearScrollListener(RecentPhotoTimeLineView timelineview)
    {
      timeLineView = timelineview;
    }

    /**
     * Looks up row i through the view's adapter; a null row, as for an out-of-range position,
     * leaves the label alone. The year is stored with setLastTimestamp before it is formatted, so
     * later calls for the same year skip setText. The label is formatted in the default locale
     * with a fixed suffix.
     */
    public void updateYearLabel(int i, int j, int k)
    {
        TimeLineItem timelineitem = RecentPhotoTimeLineView.getPhotoAdapter(timeLineView).getTimeLineItem(i);
        if(timelineitem != null && timelineitem.year != RecentPhotoTimeLineView.getLastTimestamp(timeLineView))
        {
            RecentPhotoTimeLineView.setLastTimestamp(timeLineView, timelineitem.year);
            String s = String.format(Locale.getDefault(), "%d\u5E74", new Object[] {
                Long.valueOf(RecentPhotoTimeLineView.getLastTimestamp(timeLineView))
            });
            RecentPhotoTimeLineView.getHeaderText(timeLineView).setText(s);
        }
    }

    final RecentPhotoTimeLineView timeLineView;
}
