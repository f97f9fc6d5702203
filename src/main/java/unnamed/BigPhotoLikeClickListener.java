/*
 * Toggles the user's like on one photo in a big-photo list when the network is available, then
 * calls the adapter's like callback and refreshes the list. Offline it only shows a retry toast.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.BigPhotoListAdapter;

import mqq.app.MobileQQ;

public class BigPhotoLikeClickListener
  implements View.OnClickListener
{
  final BigPhotoListAdapter adapter;
  final PhotoCacheData photo;
  final int position;

  public BigPhotoLikeClickListener(BigPhotoListAdapter adapter, PhotoCacheData photo, int position)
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
      // Local state changes before the callback and the redraw, so the new count shows at once.
      // For example, mylike 0 with likenum 4 becomes mylike 1 with likenum 5, and a second click
      // restores 0 and 4. Any nonzero mylike counts as liked.
      if (this.photo.mylike == 0)
      {
        this.photo.mylike = 1;
        this.photo.likenum++;
      }
      else
      {
        this.photo.mylike = 0;
        this.photo.likenum--;
      }
      this.adapter.actionCallback.onLikeClick(this.photo, this.position);
      this.adapter.notifyDataSetChanged();
      return;
    }
    AlbumEnvCommon.getInstance().showToast("网络未连接,请连接网络后重试");
  }
}
