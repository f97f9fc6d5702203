/*
 * Collects praise-avatar images into a PraiseAvatarsArea's avatarMap, keyed by the image URL
 * string, and merges the redraws. Each load queues message 1 on AreaManager.mainHandler, with the
 * area as its object and a 250 ms delay, unless such a message is already waiting. Cancel, failure
 * and progress are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.PraiseAvatarsArea;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class PraiseAvatarsImageListener
  implements ImageLoader.ImageLoadListener
{
  final PraiseAvatarsArea area;

  public PraiseAvatarsImageListener(PraiseAvatarsArea paramPraiseAvatarsArea)
  {
    this.area = paramPraiseAvatarsArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    PraiseAvatarsArea localPraiseAvatarsArea = this.area;
    // A null result is replaced by the shared default avatar, so the map entry for this URL is
    // still filled.
    if (paramDrawable == null)
      paramDrawable = PraiseAvatarsArea.defaultAvatar;
    localPraiseAvatarsArea.avatarMap.put(paramString, paramDrawable);
    // batch redraws: at most one pending refresh per area
    Handler localHandler = AreaManager.mainHandler;
    // hasMessages matches both the code and the object, so each area can have its own pending
    // refresh. For example, ten avatars for one area that load within 250 ms produce a single
    // message.
    if (!localHandler.hasMessages(1, this.area))
      localHandler.sendMessageDelayed(localHandler.obtainMessage(1, this.area), 250L);
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
