/*
 * Turns a photo-comment response into a result for its caller. Status, return code and message are
 * copied from the response onto its QZoneResult, and the request's "type" param is echoed into the
 * bundle. The comment list is added when the payload is a RespBean, and the result goes to the
 * handler stored as the request's "handler" param.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QzoneGetPhotoCommentRequest;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.preview.service.ServiceHandler;

import cooperation.qzone.util.QZLog;

public class PhotoCommentCallback
  implements AlbumRequestCallback
{
  final ServiceHandler serviceHandler;

  public PhotoCommentCallback(ServiceHandler handler)
  {
    this.serviceHandler = handler;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
  {
    QZLog.d("goo.GetQzonePhotoComment", 4, "mOnGetPhotoCommentCallback - onResponse");
    // Assumes the response's result is a QZoneResult, and that the request rather than this
    // callback supplies the reply handler.
    QZoneResult result = (QZoneResult)response.getResult();
    result.setSucceed(response.getSucceed());
    result.setReturnCode(response.getReturnCode());
    result.setMessage(response.getMessage());
    Bundle bundle = result.getBundle();
    // The request must carry an Integer under "type", or the cast or unboxing fails.
    bundle.putInt("type", ((Integer)request.getParam("type")).intValue());
    Object data = result.getData();
    if (data instanceof QzoneGetPhotoCommentRequest.RespBean)
    {
      // Any other payload leaves the "response" key absent from the bundle.
      bundle.putSerializable("response", ((QzoneGetPhotoCommentRequest.RespBean)data).commentList);
    }
    result.sendToHandler((Handler)request.getParam("handler"));
  }
}
