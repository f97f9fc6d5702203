/*
 * Carries a remote request and its reply handler through LocalPhotoGuideManager.checkPhotos, then
 * builds the reply via handleGetRecommendPhoto, ignoring the list it receives.
 */
package unnamed;

import android.os.Handler;

import cooperation.qzone.remote.SendMsg;

import java.util.ArrayList;

final class RecommendPhotoCallback
  implements GuideListCallback
{
  final SendMsg msg;
  final Handler handler;

  RecommendPhotoCallback(SendMsg paramSendMsg, Handler paramHandler)
  {
    this.msg = paramSendMsg;
    this.handler = paramHandler;
  }

  @Override
  public void onGuideListLoaded(ArrayList paramArrayList)
  {
    RecommendPhotoUtils.handleGetRecommendPhoto(this.msg, this.handler);
  }
}
