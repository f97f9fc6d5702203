/*
 * Answers the result of a favorite-status check by issuing a favorite query for the same target.
 * The ids captured at construction are passed along with the activity's operate owner.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.service.QzoneFavoriteService.IsFavoriteListener;

import mqq.app.MobileQQ;

public class FavoriteCheckListener
  implements QzoneFavoriteService.IsFavoriteListener
{
  final QzoneVideoRecommendActivity activity;
  final long targetId;
  final String targetKey;
  final long firstParam;
  final long secondParam;

  public FavoriteCheckListener(QzoneVideoRecommendActivity activity, long targetId, String targetKey, long firstParam, long secondParam)
  {
    this.activity = activity;
    this.targetId = targetId;
    this.targetKey = targetKey;
    this.firstParam = firstParam;
    this.secondParam = secondParam;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    // The callback's string is passed between targetId and targetKey. The operate owner is read
    // when the callback fires, not at construction.
    QzoneFavoriteService.getInstance().queryFavorite(this.targetId, paramString, this.targetKey, this.firstParam, this.secondParam, QzoneVideoRecommendActivity.getOperateOwner(this.activity));
  }
}
