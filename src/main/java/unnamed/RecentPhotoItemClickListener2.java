package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.ui.timeline.view.RecentPhotoTimeLineView;
import com.tencent.widget.AdapterView;

public class RecentPhotoItemClickListener2
    implements OnTimeLineItemClickListener
{

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Does nothing without a listener, or when the clicked row is already current, so the same
        // range is not selected twice.
        if(timeLineView.listener == null || i == RecentPhotoTimeLineView.getCurrentIndex(timeLineView))
            return;
        TimeLineItem timelineitem = RecentPhotoTimeLineView.getPhotoAdapter(timeLineView).getTimeLineItem(i);
        // Year rows carry no time range and cannot be selected.
        if(timelineitem == null || timelineitem.kind != RecentPhotoTimeLineView.KIND_MONTH)
        {
            return;
        } else
        {
            // The listener is told before the selection moves. If updateSelection refuses because
            // the current index is out of range, the listener has still been called.
            timeLineView.listener.selectRange(timelineitem.beginTime, timelineitem.endTime, i);
            RecentPhotoTimeLineView.getPhotoAdapter(timeLineView).updateSelection(view, i);
            return;
        }
    }

    private RecentPhotoItemClickListener2(RecentPhotoTimeLineView recentphototimelineview)
    {
        timeLineView = recentphototimelineview;
    }

    public RecentPhotoItemClickListener2(RecentPhotoTimeLineView recentphototimelineview, RecentYearScrollListener recentyearscrolllistener)
    {
      this(recentphototimelineview);
    }

    final RecentPhotoTimeLineView timeLineView;
}
