package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.util.QzoneFavorStateUtil;
import com.syteria.preview.business.BasePicureViewController;

import mqq.app.MobileQQ;

/**
 * Records a key's favorite state in the controller's map and passes the result to an optional
 * listener.
 */
public class PictureFavoriteStateCallback
  implements QzoneFavorStateUtil.FavoriteProviderListener
{
  public PictureFavoriteStateCallback(BasePicureViewController paramBasePicureViewController, QzoneFavoriteService.IsFavoriteListener paramIsFavoriteListener, String paramString) {
    this.controller = paramBasePicureViewController;
    this.listener = paramIsFavoriteListener;
    this.key = paramString;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onProviderResult(boolean paramBoolean, Bundle paramBundle)
  {
    String str;
    // Favorite only on success with a bundle holding a non-empty rsp_fav_id; any other result,
    // including a null bundle, records false.
    if ((paramBoolean) && (paramBundle != null) && (!TextUtils.isEmpty(str = paramBundle.getString("rsp_fav_id")))) {
      // The listener may be null; the map is updated either way, after the listener.
      if (this.listener != null) {
        this.listener.onResult(str, true);
      }
      BasePicureViewController.getFavoriteStateMap(this.controller).put(this.key, true);
      return;
    }
    if (this.listener != null) {
      this.listener.onResult(null, false);
    }
    BasePicureViewController.getFavoriteStateMap(this.controller).put(this.key, false);
  }
  
  final BasePicureViewController controller;
  final QzoneFavoriteService.IsFavoriteListener listener;
  final String key;
}
