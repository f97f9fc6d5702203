/*
 * Handles an album request's reply for the owner passed in: the loading dialog is closed first,
 * then a success posts follow-up work to the named business handler thread and a failure shows the
 * server's message as a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity$1$1;
import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity$1$1$1$1;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.activities.base.BaseActivity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class SharingOwnersRequestCallback
  implements AlbumRequestCallback
{
  public final QZoneSharingOwnersListActivity$1$1 owner;

  public SharingOwnersRequestCallback(QZoneSharingOwnersListActivity$1$1 owner)
  {
    this.owner = owner;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int command, String back)
  {
    owner.parent.this$0.dismissLoadingDialog();
    // A failure whose message is null or empty shows nothing.
    if (response.getSucceed())
      QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new QZoneSharingOwnersListActivity$1$1$1$1(this));
    else if (!TextUtils.isEmpty(response.getMessage()))
      BaseActivity.toast(response.getMessage(), 5);
  }
}
