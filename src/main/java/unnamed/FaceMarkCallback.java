/*
 * Handles the reply to a face-marking album request. On success it packs the returned face into a
 * result bundle and broadcasts it through the event center. In every case it then delivers a
 * status result to the reply handler. The constructor fixes which face index, feed, uin and unikey
 * the reply belongs to, so onResponse never reads them from the request.
 */
package unnamed;

import NS_MOBILE_PHOTO.MarkFaceItemFeed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.syteria.preview.service.ServiceHandler;

import cooperation.qzone.model.FaceData;
import cooperation.qzone.util.QZLog;

public class FaceMarkCallback implements AlbumRequestCallback
{
  final ServiceHandler serviceHandler;
  /**
   * An index of -1 suppresses the face payload and the event post, leaving only the status reply.
   */
  final int index;
  final MarkFaceItemFeed feed;
  final long uin;
  final String unikey;
  final Handler replyHandler;

  public FaceMarkCallback(ServiceHandler handler, int index, MarkFaceItemFeed feed, long uin, String unikey, Handler replyHandler)
  {
    this.serviceHandler = handler;
    this.index = index;
    this.feed = feed;
    this.uin = uin;
    this.unikey = unikey;
    this.replyHandler = replyHandler;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
  {
    // Created before the checks so that null, failed or unexpected responses still produce a reply
    // with the same fixed code.
    QZoneResult result = new QZoneResult(1000192);
    // All four conditions must hold; any payload other than FaceResponseData falls through to the
    // status-only reply.
    if ((response != null) && (response.getSucceed()) && ((response.getData() instanceof FaceResponseData)) && (this.index != -1))
    {
      FaceResponseData responseData = (FaceResponseData)response.getData();
      // The face is tied to the feed's album id and the uin given at construction.
      FaceData faceData = FaceData.stFaceItemToFaceData(responseData.faceItem, this.feed.albumid, this.uin);
      result.getBundle().putSerializable("param.face.data", faceData);
      result.getBundle().putInt("param.markface.index", this.index);
      result.getBundle().putString("param.markface.unikey", this.unikey);
      QZLog.i("[PhotoAlbum]FaceFuntion", "[Data come back] faceData:" + (faceData != null ? faceData.toString() : ""));
      // The event carries the unikey, the index, the face and the feed's op value, in that order.
      EventCenter.getInstance().post("QzoneAlbum", 24, this.unikey, Integer.valueOf(this.index), faceData, Integer.valueOf(this.feed.op));
    }
    // A null response is reported as a failure instead of throwing.
    result.setSucceed(response != null ? response.getSucceed() : false);
    result.setMessage(message);
    result.sendToHandler(this.replyHandler);
  }
}
