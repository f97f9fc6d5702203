/*
 * Time-range callback for the card: the timeline and POI-area callbacks do nothing. A selected
 * range is applied to the owner's range selector, its start is stored in selectedStart, and the
 * card closes.
 */
package unnamed;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.TimeLine;

/**
 * 照片POI筛选回调
 */
class PhotoPoiSelectionListener
        implements TimeRangeCallback {

    final CardController owner;

    PhotoPoiSelectionListener(CardController owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeLineSelected(TimeLine timeline) {
    }

    @Override
    public void onPoiAreaSelected(PhotoPoiArea area) {
    }

    @Override
    public void onTimeRangeSelected(long startTime, long endTime, int count) {
        // If the selector is not ready, the choice is dropped after a toast, and the card stays
        // open with no state changed.
        if (!owner.rangeSelector.isReady()) {
            ToastManager.getInstance().show(2131494970);
            return;
        }

        // The flag passed is count > 0, so a range with a count of 0 passes false.
        CardController.updateView(2, count > 0, owner.actionView);
        owner.rangeSelector.setRange(0, startTime, endTime);
        owner.selectedStart = startTime;
        owner.setCardVisible(false);
    }
}
