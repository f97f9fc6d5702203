/*
 * Handles the reply to a share-link request on the album select page. It closes the progress
 * dialog, then either shows a failure toast or broadcasts the returned link to the device-send
 * receiver.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.common.business.result.QZoneResult;

import common.config.service.QzoneConfig;

public class ShareUrlHandler extends Handler {
    final QZonePersonalAlbumSelectActivity activity;

    public ShareUrlHandler(QZonePersonalAlbumSelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed first, so it closes on both success and failure.
        if (QZonePersonalAlbumSelectActivity.getProgressDialog(this.activity) != null && QZonePersonalAlbumSelectActivity.getProgressDialog(this.activity).isShowing()) {
            QZonePersonalAlbumSelectActivity.getProgressDialog(this.activity).dismiss();
        }
        QZoneResult qzoneResult = QZoneResult.unpack(msg);
        // The failure text comes from remote config, and the built-in string is used when no
        // config value is set.
        String toastFetchFail = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchUrlFail", "\u83b7\u53d6\u5206\u4eab\u4fe1\u606f\u5931\u8d25");
        // A message that cannot be unpacked is treated as a failure.
        if (qzoneResult == null || !qzoneResult.getSucceed()) {
            ToastUtil.show(toastFetchFail, 4);
            return;
        }
        // The url is read from the result bundle under "url" and passed on unchecked under the
        // same key, with the action "send_album_url_to_device".
        String url = qzoneResult.getBundle().getString("url");
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setAction("send_album_url_to_device");
        this.activity.sendBroadcast(intent);
    }
}
