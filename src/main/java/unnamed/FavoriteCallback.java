/*
 * Handles the response to a favorite request. A successful call whose bundle carries a non-empty
 * "rsp_fav_id" passes that id to the optional listener with true; any other response gives (null,
 * false). Both outcomes are recorded in the owner's favoriteResults under the key.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

class FavoriteCallback implements ResponseCallback {
  final BasePictureController owner;
  final FavoriteListener callback;
  final String key;

  FavoriteCallback(BasePictureController owner, FavoriteListener callback, String key) {
    this.owner = owner;
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void onResponse(boolean success, Bundle paramBundle) {
    if (success && paramBundle != null) {
      String str = paramBundle.getString("rsp_fav_id");
      if (!TextUtils.isEmpty(str)) {
        if (this.callback != null) {
          this.callback.onFavorite(str, true);
        }
        this.owner.favoriteResults.put(this.key, true);
        return;
      }
    }
    // A failed call, a null bundle and a missing or empty id all end up here.
    if (this.callback != null) {
      this.callback.onFavorite(null, false);
    }
    this.owner.favoriteResults.put(this.key, false);
  }
}
