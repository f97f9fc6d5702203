/*
 * Answers an is-favorite query by issuing a favorite request. When onResult fires, it calls
 * QzoneFavoriteService.requestFavorite with the owner uin, content and time range captured at
 * construction, the result string, the flag true and the stored Handler. The boolean result is not
 * consulted, so the request goes out whatever its value.
 */
package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.preview.service.ServiceHandler;

import mqq.app.MobileQQ;

public class FavoriteCallbackWrapper
  implements QzoneFavoriteService.IsFavoriteListener
{
  final String content;
  final long startTime;
  final long endTime;
  final long ownerUin;
  final ServiceHandler handler;
  final Handler callbackHandler;

  public FavoriteCallbackWrapper(ServiceHandler handler, long ownerUin, String content, long startTime, long endTime, Handler callbackHandler) { this.handler = handler;
    this.ownerUin = ownerUin;
    this.content = content;
    this.startTime = startTime;
    this.endTime = endTime;
    this.callbackHandler = callbackHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    QzoneFavoriteService.getInstance().requestFavorite(this.ownerUin, paramString, this.content, this.startTime, this.endTime, true, this.callbackHandler);
  }
}
