/*
 * Records a favorite request's outcome in the owner's favoriteResults under the key. The value is
 * true only when the call succeeded and the bundle carries a non-empty "rsp_fav_id"; no listener
 * is notified.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

class FavoriteFailCallback implements ResponseCallback {
  final BasePictureController owner;
  final String key;

  FavoriteFailCallback(BasePictureController owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public void onResponse(boolean success, Bundle paramBundle) {
    if (success && paramBundle != null) {
      String str = paramBundle.getString("rsp_fav_id");
      if (!TextUtils.isEmpty(str)) {
        this.owner.favoriteResults.put(this.key, true);
        return;
      }
    }
    this.owner.favoriteResults.put(this.key, false);
  }
}
