/*
 * Shows the result of sending an invite as a toast and changes nothing else. Success, and failure
 * without a server message, use texts from QzoneConfig under QZoneTextSetting with the Chinese
 * strings as defaults; otherwise the server's message is shown.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

import common.config.service.QzoneConfig;

public class InviteResponseHandler implements AlbumRequestCallback {
    final QZoneNewAlbumActivity activity;

    public InviteResponseHandler(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // unnamed.AlbumRequestCallback
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        // Toast style 5 marks success and 4 marks failure, as in the other response handlers.
        if (netResponse.getSucceed()) {
            BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastInviteSend", "邀请信息已发送"), 5);
        } else if (TextUtils.isEmpty(netResponse.getMessage())) {
            BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFailAndRetry", "操作失败请重试"), 4);
        } else {
            BaseActivity.toast(netResponse.getMessage(), 4);
        }
    }
}
