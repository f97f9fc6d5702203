/*
 * Handles the server reply to a request to join an album. A success whose payload is an
 * AddAlbumResult logs the album id and posts a follow-up runnable through the callback's
 * controller. A failure shows a toast made of a configurable prefix followed by the server
 * message.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.util.ToastUtil;
import com.syteria.album.business.photolist.controller.ViewerModelController$12;
import com.syteria.album.business.photolist.controller.ViewerModelController$12$1$1;
import com.syteria.album.protocol.AbsCompatRequest;

import common.config.service.QzoneConfig;

public class AddToAlbumResponseListener implements AlbumRequestCallback {
    public final ViewerModelController$12 callback;

    public AddToAlbumResponseListener(ViewerModelController$12 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int errorCode, String msg) {
        // A successful reply with any other payload type falls through to the return and does
        // nothing, so only failed replies reach the toast.
        if (response.getSucceed()) {
            if (response.getData() instanceof AddAlbumResult) {
                AddAlbumResult addAlbumResult = (AddAlbumResult) response.getData();
                ToastManager.getInstance().log("[PhotoAlbum] ViewerModelController", "加入共享相册成功. albumId=", addAlbumResult.albumId);
                this.callback.controller.post(new ViewerModelController$12$1$1(this, addAlbumResult));
            }
            return;
        }
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastAddToAlbumFail", "加入相册失败：") + response.getMessage(), 4);
    }
}
