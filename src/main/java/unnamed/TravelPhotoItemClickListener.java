/*
 * Handles taps on trip timeline rows by highlighting the tapped TravelPhotoItem through the view's
 * adapter and then handing that row's area to the view's listener.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.ui.timeline.view.TravelPhotoTimeLineView;
import com.tencent.widget.AdapterView;

public class TravelPhotoItemClickListener
    implements OnTimeLineItemClickListener
{

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Objects that are not TravelPhotoItem are ignored. When the view has no listener the tap
        // does nothing, not even the highlight. Divider and footer rows have a null area, which is
        // passed on as it is.
        Object obj = adapterview.getItemAtPosition(i);
        if(obj != null && obj instanceof TravelPhotoItem)
        {
            TravelPhotoItem travelphotoitem = (TravelPhotoItem)obj;
            if(travelphotoitem != null && timeLineView.listener != null)
            {
                TravelPhotoTimeLineView.getPhotoAdapter(timeLineView).setSelectedItem(travelphotoitem);
                timeLineView.listener.selectArea(travelphotoitem.area);
            }
        }
    }

    /**
     * The public constructor delegates here.
     */
    private TravelPhotoItemClickListener(TravelPhotoTimeLineView travelphototimelineview)
    {
        timeLineView = travelphototimelineview;
    }

    public TravelPhotoItemClickListener(TravelPhotoTimeLineView travelphototimelineview, TravelPhotoClickTag travelphotoclicktag)
    {
      this(travelphototimelineview);
    }

    final TravelPhotoTimeLineView timeLineView;
}
