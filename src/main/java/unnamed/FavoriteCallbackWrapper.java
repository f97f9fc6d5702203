package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.preview.service.ServiceHandler;

import mqq.app.MobileQQ;

/**
 * Turns a favorite-check answer into a favorite request for the stored owner, content and time
 * range. Replies go to callbackHandler.
 */
public class FavoriteCallbackWrapper
  implements QzoneFavoriteService.IsFavoriteListener
{
  final String content;
  final long startTime;
  final long endTime;
  final long ownerUin;
  final ServiceHandler handler;
  final Handler callbackHandler;

  public FavoriteCallbackWrapper(ServiceHandler paramServiceHandler, long paramLong1, String paramString, long paramLong2, long paramLong3, Handler paramHandler) { this.handler = paramServiceHandler;
    this.ownerUin = paramLong1;
    this.content = paramString;
    this.startTime = paramLong2;
    this.endTime = paramLong3;
    this.callbackHandler = paramHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    // The boolean is ignored, the string from onResult goes in second, and the flag passed is
    // always true.
    QzoneFavoriteService.getInstance().requestFavorite(this.ownerUin, paramString, this.content, this.startTime, this.endTime, true, this.callbackHandler);
  }
}
