/*
 * Connects the dynamic photo adapter's callbacks to the upload activity: changes, clicks, add
 * requests and removals are forwarded to activity methods. In picking mode a click removes the
 * photo and turns editing off; otherwise it opens a preview. Adding is allowed while the adapter
 * holds fewer photos than the activity's maximum.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class PhotoAdapterChangeListener2 extends DynamicPhotoAdapter.OnPhotoAdapterChangeListener {
    final QZoneUploadPhotoActivity activity;

    public PhotoAdapterChangeListener2(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean isDraggable(View view) {
        // Every view can be dragged.
        return true;
    }

    @Override
    public void onPhotoChanged() {
        this.activity.notifyPhotoChanged();
    }

    @Override
    public boolean onPhotoClick(int i) {
        // While picking, a click removes photo i and turns editing off; otherwise it previews
        // photo i. Either way the click is reported as handled.
        if (QZoneUploadPhotoActivity.isPicking(this.activity)) {
            QZoneUploadPhotoActivity.removePhoto(this.activity, i);
            QZoneUploadPhotoActivity.setEditing(this.activity, false);
        } else {
            QZoneUploadPhotoActivity.previewPhoto(this.activity, i);
        }
        return true;
    }

    @Override
    public boolean canAddMore() {
        // Strict less-than: with a maximum of 9, adding stays possible while there are up to 8
        // photos and stops at 9.
        return this.activity.photoAdapter.getPhotoCount() < this.activity.getMaxCount();
    }

    @Override
    public boolean onAddClick() {
        QZoneUploadPhotoActivity.openAddPhoto(this.activity);
        return true;
    }

    @Override
    public void onRemoveItem() {
        // Removal needs a current view; it then removes the item keyed by the photo grid's view id
        // from the dynamic grid view.
        if (QZoneUploadPhotoActivity.getCurrentView(this.activity) != null) {
            QZoneUploadPhotoActivity.getDynamicGridView(this.activity).removeItem(this.activity.photoGridView.getId());
        }
    }
}
