/*
 * Receives the callback that cloud photo info has finished loading, refreshes the activity's group
 * data, and then hands the adapter update to the UI thread through CloudInfoRefreshTask.
 */
package unnamed;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;

import mqq.app.MobileQQ;

public class PhotoGroupCloudInfoListener
  implements LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupCloudInfoListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
  {
    this.activity = paramQzonePhotoGroupDetailActivity;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCloudPhotoInfoFinish()
  {
    // The data refresh runs on whatever thread delivers the callback, while only the adapter
    // update is posted through runOnUiThread.
    this.activity.groupData.refreshExtraData();
    this.activity.runOnUiThread(new CloudInfoRefreshTask(this));
  }
}
