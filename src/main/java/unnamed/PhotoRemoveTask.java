/*
 * Runnable that refreshes the photo views after a removal, then brings the activity's upload state
 * in line. It chooses one of three branches by the runtime type of the current state, and every
 * branch re-applies that state's type to the activity. It then notifies that photos changed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.publish.ui.activity.QuotePhotoFromAIOToQzoneState;
import com.syteria.publish.ui.activity.ReshipQzonePhotoState;
import com.syteria.qun.ui.QunDetailReshipPhotoToQzoneState;
import com.syteria.qun.ui.QunReshipPhotoToQzoneState;
import com.syteria.qun.ui.ReshipPhotoStateQun;
import com.syteria.qun.ui.ReshipPhotoStateQun4PhotoList;

import mqq.app.MobileQQ;

public class PhotoRemoveTask implements Runnable {
	final QZoneUploadPhotoActivity activity;
	final int position;

	public PhotoRemoveTask(QZoneUploadPhotoActivity activity, int position) {
		this.activity = activity;
		this.position = position;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		this.activity.refreshPhotoViews();
		// With a null or empty selection the task stops after refreshing views, so neither the
		// state type nor the change notification is touched.
		if ((this.activity.getSelectedPhotos() == null) || (this.activity.getSelectedPhotos().size() == 0))
			return;
		// For a quote-from-AIO state, the removed position is handed to the state instead of being
		// removed here.
		if (QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof QuotePhotoFromAIOToQzoneState) {
			((QuotePhotoFromAIOToQzoneState) QZoneUploadPhotoActivity.getCurrentState(this.activity))
					.setPosition(this.position);
			this.activity.setStateType(QZoneUploadPhotoActivity.getCurrentState(this.activity).getStateType());
		} else if (((QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof ReshipPhotoStateQun))
				|| ((QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof ReshipPhotoStateQun4PhotoList))
				|| ((QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof QunDetailReshipPhotoToQzoneState))
				|| ((QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof QunReshipPhotoToQzoneState))
				|| ((QZoneUploadPhotoActivity.getCurrentState(this.activity) instanceof ReshipQzonePhotoState))) {
			// For the five reship states, the item is removed directly, but only when a selected
			// index exists and the position is in range. With 3 items, position 2 is removed and
			// position 3 is skipped.
			if ((QZoneUploadPhotoActivity.getSelectedPhotoIndex(this.activity) != null)
					&& (QZoneUploadPhotoActivity.getPhotoItems(this.activity).size() > this.position))
				QZoneUploadPhotoActivity.getPhotoItemsMutable(this.activity).remove(this.position);
			this.activity.setStateType(QZoneUploadPhotoActivity.getCurrentState(this.activity).getStateType());
		} else {
			this.activity.setStateType(QZoneUploadPhotoActivity.getCurrentState(this.activity).getStateType());
		}
		// Runs after every branch once the selection is non-empty.
		this.activity.notifyPhotoChanged();
	}
}
