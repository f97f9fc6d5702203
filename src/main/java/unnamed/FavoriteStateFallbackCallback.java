/*
 * Records a favorite lookup result in the controller's favorite-state map, under the key given at
 * construction; each provider result writes one true or false entry for that key.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.util.QzoneFavorStateUtil;
import com.syteria.preview.business.BasePicureViewController;

import mqq.app.MobileQQ;

public class FavoriteStateFallbackCallback
  implements QzoneFavorStateUtil.FavoriteProviderListener
{
  public FavoriteStateFallbackCallback(BasePicureViewController controller, String key) {
    this.controller = controller;
    this.key = key;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onProviderResult(boolean paramBoolean, Bundle paramBundle)
  {
    // True needs all three: a success flag, a non-null bundle and a non-empty rsp_fav_id. For
    // example, success with an empty rsp_fav_id still stores false.
    if ((paramBoolean) && (paramBundle != null) && (!TextUtils.isEmpty(paramBundle.getString("rsp_fav_id")))) {
      BasePicureViewController.getFavoriteStateMap(this.controller).put(this.key, true);
      return;
    }
    BasePicureViewController.getFavoriteStateMap(this.controller).put(this.key, false);
  }
  
  final BasePicureViewController controller;
  final String key;
}
