/*
 * Reacts to taps on the travel photo timeline. The tapped item becomes the adapter's selected
 * item, and its photo is then selected in the photo selector.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.TravelPhotoTimeLineView;
import com.syteria.proxy.albumcomponent.ui.widget.TravelPhotoTimeLineView.TravelTimeLineAdapter.TravelTimeLineItemData;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class TravelTimeLineItemClickListener implements AdapterView.OnItemClickListener {
    final /* synthetic */ TravelPhotoTimeLineView timeLineView;

    private TravelTimeLineItemClickListener(TravelPhotoTimeLineView travelPhotoTimeLineView) {
        this.timeLineView = travelPhotoTimeLineView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Access constructor; the marker argument is unused.
    public TravelTimeLineItemClickListener(TravelPhotoTimeLineView travelPhotoTimeLineView, TravelPhotoClickMarker marker) {
        this(travelPhotoTimeLineView);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Items that are null or of any other type are ignored, so only timeline item rows react
        // to a tap.
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        if (itemAtPosition != null && (itemAtPosition instanceof TravelTimeLineItemData)) {
            TravelTimeLineItemData itemData = (TravelTimeLineItemData) itemAtPosition;
            if (itemData != null) {
                // The adapter selection is set first, then the photo is selected using that same
                // item's photoInfo. Both use one item, which keeps the highlighted row and the
                // shown photo in step.
                TravelPhotoTimeLineView.getTimeLineAdapter(this.timeLineView).setSelectedItem(itemData);
                TravelPhotoTimeLineView.getPhotoSelector(this.timeLineView).selectPhoto(itemData.photoInfo);
            }
        }
    }
}
