/*
 * Click handler for the action control of one photo in a big-photo list, bound to that photo and
 * its list position. When the network is available it hands both to the adapter's action callback.
 * Otherwise it shows a toast asking the user to connect and retry, and the callback is not
 * invoked.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.BigPhotoListAdapter;

import mqq.app.MobileQQ;

public class BigPhotoActionClickListener
  implements View.OnClickListener
{
  final BigPhotoListAdapter adapter;
  final PhotoCacheData photo;
  final int position;

  public BigPhotoActionClickListener(BigPhotoListAdapter adapter, PhotoCacheData photo, int position)
  {
    this.adapter = adapter;
    this.photo = photo;
    this.position = position;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (AlbumEnvCommon.getInstance().isNetworkAvailable())
    {
      this.adapter.actionCallback.onActionClick(this.photo, this.position);
      return;
    }
    AlbumEnvCommon.getInstance().showToast("网络未连接,请连接网络后重试");
  }
}
