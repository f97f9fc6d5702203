/*
 * Bridges DLNA device events to the picture viewer. Selecting a device, when DLNA is enabled and a
 * device is connected, sends reports, records the play start time, shows the device image and
 * name, and hands the current photo or video to the DLNA manager for playback. It then refreshes
 * the device view and posts follow-up work to the normal handler thread. A device stop is handed
 * to the UI thread, cancel does nothing, and auto scroll reports the event and starts scrolling on
 * the current play item when that item supports it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.business.dlna.main.DeviceStateListener;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$38$1;
import com.syteria.preview.QzonePictureViewer$38$2;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

/**
 * Reacts to DLNA device state changes by updating the viewer and starting media playback on the device.
 */
public class DlnaDeviceStateListener implements DeviceStateListener {

    public final QzonePictureViewer viewer;

    public DlnaDeviceStateListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onDeviceStop() {
        // The stop handling goes through runOnUiThread, so it runs on the activity's main thread
        // whatever thread delivers the callback.
        viewer.runOnUiThread(new QzonePictureViewer$38$1(this));
    }

    @Override
    public void onDeviceSelect() {
        // Both guards return before any report is sent, so a disabled or deviceless selection
        // leaves the viewer untouched.
        if (!DlnaManager.getInstance().isDlnaEnabled()) return;

        Object currentDevice = DlnaManager.getInstance().getCurrentConnectDevice();
        if (currentDevice == null) {
            QZLog.e("QzonePictureViewer", "onDeviceSelect current device is null");
            return;
        }

        LpReportInfo_pf00064 report = new LpReportInfo_pf00064(681, 1, 3);
        LpReportManager.getInstance().reportToPF00064(report, false, false);
        DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_action_sheet", "select", 0);
        DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_connect_device", 
                DlnaManager.getInstance().getDeviceFriendlyName(currentDevice) + 
                "-" + DlnaManager.getInstance().getDeviceModelName(currentDevice), 0);
        DlnaManager.getInstance().setPlayStartTime(System.currentTimeMillis());
        QZLog.e("QzonePictureViewer", "onDeviceSelect current device not null");

        String deviceName = DlnaManager.getInstance().getDeviceFriendlyName(currentDevice);
        // The device image is always shown. The name row replaces the
        // connecting view only when the friendly name is non-empty.
        QzonePictureViewer.getDeviceImageView(viewer).setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(deviceName)) {
            QzonePictureViewer.getConnectingView(viewer).setVisibility(View.GONE);
            QzonePictureViewer.getDeviceNameView(viewer).setVisibility(View.VISIBLE);
            QzonePictureViewer.getDeviceNameView(viewer).setText(deviceName);
            QzonePictureViewer.getDeviceNameContainer(viewer).setVisibility(View.VISIBLE);
        }

        QzonePictureViewer.getDeviceImageView(viewer).setAsyncImage("https://cdn.example/aoi/sola/20180130195753_CLvDhicQgS.png");
        PhotoInfo currentItem = viewer.photoAdapter.getCurrentItem();
        QzonePictureViewer.showMediaInfo(viewer, currentItem);

        // A video is sent as its videodata with type 1; anything else is sent as the whole
        // PhotoInfo with type 0.
        if (PhotoSizeCalculator.isVideo(currentItem)) {
            DlnaManager.getInstance().setMediaPlay(new VideoMediaSource(currentItem.videodata), 1);
        } else {
            DlnaManager.getInstance().setMediaPlay(new PhotoMediaSource(currentItem), 0);
        }

        QzonePictureViewer.updateDeviceView(viewer);
        // The follow-up task is posted only after the device view is updated, and it goes to the
        // shared Normal_HandlerThread rather than the UI thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QzonePictureViewer$38$2(this));
    }
    
    @Override
    public void onCancel() {
    }

    @Override
    public void onAutoScroll() {
        DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_play_operation", "auto", 0);
        // The logged index is the adapter's selected index plus one, so the first photo is logged
        // as 1.
        QZLog.i("QzonePictureViewer", 4, new Object[]{"onAutoScroll getSelectedIndex ", 
                 Integer.valueOf(viewer.photoAdapter.getSelectedIndex() + 1), " getCount ", 
                 Integer.valueOf(viewer.photoAdapter.getCount())});

        PlayItem item = viewer.slideList.getCurrentPlayItem();
        // Only play items that are AutoScrollItem instances start scrolling; other items are left
        // as they are.
        if (item instanceof AutoScrollItem) {
            ((AutoScrollItem) item).startAutoScroll();
        }
    }
}
