/*
 * Runnable that PhotoGroupCloudInfoListener posts to load the owning activity's current group data
 * into its adapter.
 */
package unnamed;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CloudInfoRefreshTask
  implements Runnable
{
  final PhotoGroupCloudInfoListener owner;
  
  CloudInfoRefreshTask(PhotoGroupCloudInfoListener owner)
  {
    this.owner = owner;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // groupData is read when the task runs, not when it is created, so it sees the
    // refreshExtraData result computed before posting.
    QzonePhotoGroupDetailActivity.getAdapter(this.owner.activity).setGroupData(this.owner.activity.groupData);
  }
}
