/*
 * Handles the answer to an is-favorite query for one photo and toggles that photo's favorite
 * state. With no network it only shows one of two toasts, chosen by the current state. If the
 * controller says the photo cannot be favorited, it shows another toast. Otherwise it flips the
 * state, updates it and sends a click report. hideProgress is called on each of these three paths.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.network.report.ClickReport;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.util.ToastUtil;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class FavoriteCheckListener2
  implements QzoneFavoriteService.IsFavoriteListener
{
  final QzonePictureViewer viewer;
  final String photoId;

  public FavoriteCheckListener2(QzonePictureViewer viewer, String photoId)
  {
    this.viewer = viewer;
    this.photoId = photoId;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    // When offline, the toast depends on whether the photo is already a favorite, and no state
    // changes.
    if (!NetworkState.isNetworkConnected())
    {
      if (!paramBoolean)
        ToastUtil.show(2131432719);
      else
        ToastUtil.show(2131432720, 4);
      this.viewer.hideProgress();
      return;
    }
    boolean b = this.viewer.controller.canFavorite(this.photoId);
    if (!b)
    {
      ToastUtil.show(2131432721, 4);
      this.viewer.hideProgress();
      return;
    }
    // paramBoolean is the current state, so passing its negation toggles it: true becomes false
    // and false becomes true.
    this.viewer.controller.setFavorite(!paramBoolean, this.viewer.getContentView());
    this.viewer.controller.updateFavorite(null, this.photoId, true);
    this.viewer.hideProgress();
    ClickReport.reportStringsFlag("301", "5", "3", true);
  }
}
