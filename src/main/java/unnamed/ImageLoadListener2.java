/*
 * Async image listener for one preview page. It tracks load progress in the page's PhotoInfo and
 * reports start, progress, success and failure to PictureAdapter by position. On success, if the
 * page layout is still reachable and visible, it hides the layout's second picture view and
 * applies tag data to the main picture. The layout is held through a WeakReference, so this
 * listener does not keep it alive.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import cooperation.qzone.model.ImageTagInfo;
import cooperation.qzone.model.PhotoInfo;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

class ImageLoadListener2 implements AsyncImageable$AsyncImageListener {
    final PictureAdapter adapter;
    /**
     * Index of the page in the preview, used for every adapter callback.
     */
    private int position;
    private PhotoInfo photoInfo;
    /**
     * Weak reference to the page's FaceRelativeLayout; read only through getLayout().
     */
    private WeakReference layoutRef;

    /**
     * @param layout
     * @param photoInfo
     * @param index
     *            index in preview
     */
    public ImageLoadListener2(PictureAdapter adapter, FaceRelativeLayout layout, PhotoInfo photoInfo, int index) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        layoutRef = new WeakReference<FaceRelativeLayout>(layout);
        this.photoInfo = photoInfo;
        this.position = index;
    }

    @Override
    public void onImageStarted(AsyncImageable view) {
        // Without a PhotoInfo there is no stored progress to show, so the start event is logged
        // and ignored.
        if (photoInfo == null) {
            QZLog.e("PictureAdapter", "onImageStarted: photoInfo is null");
            return;
        }

        // update the percent anyway
        if (!photoInfo.loaded) {
            // The progress shown is the last value onImageProgress stored; once loaded, nothing is
            // shown here.
            adapter.showProgress(position, photoInfo.progress);
        }
        if (getLayout() != null) {
        }
    }

    @Override
    public void onImageLoaded(AsyncImageable view) {
        // A null PhotoInfo is logged but does not stop the method: the adapter still records
        // success.
        if (photoInfo == null) {
            QZLog.e("PictureAdapter", "onImageLoaded: photoInfo is null");
        }

        adapter.setLoadResult(position, true);
        if (photoInfo != null) {
            photoInfo.loaded = true;
            // Success sets 100, while onImageProgress caps at 99, so a progress of 100 happens
            // only after a finished load.
            photoInfo.progress = 100;
        }
        FaceRelativeLayout layout = getLayout();
        // Nothing more is done if the layout was collected or is hidden.
        if (layout == null || layout.getVisibility() != View.VISIBLE) {
            return;
        }

        layout.secondPictureView.setVisibility(View.INVISIBLE);

        if(adapter.viewer !=null && adapter.viewer.isActive()) {
        }
        // Tags come from the adapter's item at this position, not from the PhotoInfo given to the
        // constructor.
        final PhotoInfo info = (PhotoInfo) adapter.getItem(position);

        // Tags are applied only when there is a big URL and a non-empty tag list; the viewer's tag
        // info is applied on top only when a viewer exists.
        if (!TextUtils.isEmpty(info.bigUrl) && (info.tags != null) && (!info.tags.isEmpty())) {
            layout.pictureView.setTagData(ImageTagInfo.fromTags(info.tags));
            if(adapter.viewer != null) {
                layout.pictureView.applyTagInfo(adapter.viewer.getTagInfo());
            }
        }
    }

    @Override
    public void onImageProgress(AsyncImageable img, float progress) {
        // Example: progress 0.456 gives 45 (the cast truncates); 1.0 gives 100, which is capped to
        // 99 so that 100 stays reserved for onImageLoaded.
        int per = (int) (progress * 100);
        per = per > 99 ? 99 : per;
        if (photoInfo != null) {
            photoInfo.progress = per;
        }

        // The adapter is told even when PhotoInfo is null.
        adapter.updateProgress(position, per);
    }

    @Override
    public void onImageFailed(AsyncImageable view) {
        if (photoInfo == null) {
            QZLog.e("PictureAdapter", "onImageFailed: photoInfo is null");

        } else {
            // Logs all three URLs so it is clear which variant failed.
            final String msg = String
                    .format("onImageFailed: position=%d, currentUrl=%s, bigUrl=%s, orgUrl=%s",
                            position, photoInfo.currentUrl, photoInfo.bigUrl, photoInfo.originalUrl);
            QZLog.e("PictureAdapter", msg);
        }

        // The picture is a failure.
        adapter.setLoadResult(position, false);

        // The toast, given by its resource id, appears only when the failed page is the one
        // currently shown, so failures on pages off screen stay silent.
        if (adapter.viewer != null && position == adapter.viewer.getCurrentIndex()) {
            ToastUtil.show(2131432477);
        }
    }

    private FaceRelativeLayout getLayout() {
        // Returns null when no reference was set or the layout has been collected.
        return (layoutRef != null) ? (FaceRelativeLayout) layoutRef.get() : null;
    }
}
