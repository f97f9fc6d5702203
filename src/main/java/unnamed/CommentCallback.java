/*
 * Handles the response to an album comment request for a ViewerModelController. A successful
 * response posts a follow-up runnable to the ToastManager handler. A failed one shows a configured
 * toast and writes a log line.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.album.business.photolist.controller.ViewerModelController$40$1;
import com.syteria.album.protocol.AbsCompatRequest;

import common.config.service.QzoneConfig;

public class CommentCallback implements AlbumRequestCallback
{
    public final ViewerModelController controller;

    CommentCallback(ViewerModelController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
    {
        // getSucceed is called without a null check, so the response must be non-null.
        if (paramNetResponse.getSucceed())
        {
            // The success work runs later on the handler's thread, not inside this callback.
            ToastManager.getInstance().getHandler().post(new ViewerModelController$40$1(this));
        }
        else
        {
            // Reuses the String parameter for the toast text, looked up from config with built-in
            // default text.
            paramString = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCommentFailWait", "评论失败,请稍后再试");
            ToastManager.getInstance().showToast(paramString, 1);
            ToastManager.getInstance().log("[PhotoAlbum] ViewerModelController", new Object[] { "onHandleMessage MSG_COMMENT_ALBUM success" });
        }
    }
}
