/*
 * Listens for DLNA devices. Each added device is logged and reported with its name and id. The
 * DLNA bubble is shown when no timestamp of an earlier showing is stored, when the stored one is
 * older than the configured bubble time in hours, or when it can't be parsed, and each showing
 * saves the current time as the new timestamp. Removed devices are only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.business.dlna.main.OnDeviceChangeListener;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.util.QZLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reports found DLNA devices and shows the DLNA bubble at most once per configured interval.
 */
public class DeviceChangeListener implements OnDeviceChangeListener {

    public final QzonePictureViewer viewer;

    public DeviceChangeListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onDeviceAdd(String deviceId, String deviceName) {
        QZLog.i("QzonePictureViewer", "onDeviceAdd name = " + deviceName);
        DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_search_device_name", deviceName + " - " + deviceId, 0);
        
        String prefStr = LocalConfig.getString("dlnaBubbleShow", null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();

        if (TextUtils.isEmpty(prefStr)) {
            LocalConfig.putString("dlnaBubbleShow", sdf.format(now));
            QzonePictureViewer.showDlnaBubble(viewer);
        } else {
            try {
                Date saved = sdf.parse(prefStr);
                // Milliseconds are divided by 3,600,000 to get hours; for example, a timestamp
                // saved 7,200,000 ms ago gives 2.0, which shows the bubble only if getBubbleTime()
                // is below 2.
                double diffHours = ((double) (now.getTime() - saved.getTime())) * 1.0 / 3600000.0;
                if (diffHours > DlnaManager.getInstance().getBubbleTime()) {
                    LocalConfig.putString("dlnaBubbleShow", sdf.format(now));
                    QzonePictureViewer.showDlnaBubble(viewer);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                QZLog.e("QzonePictureViewer", "ParseException", e);
                LocalConfig.putString("dlnaBubbleShow", sdf.format(now));
                QzonePictureViewer.showDlnaBubble(viewer);
            }
        }
    }

    @Override
    public void onDeviceRemove(String deviceId, String deviceName) {
        QZLog.i("QzonePictureViewer", "onDeviceRemove name = " + deviceName);
    }
}
