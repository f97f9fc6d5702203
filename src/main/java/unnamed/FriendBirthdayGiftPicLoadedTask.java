/*
 * Runnable that carries a loaded gift image to the panel. When run, it clears the gift's preOpt
 * field, then passes the url, the clip width and height from the load options, and the drawable to
 * the panel's onGiftImageLoaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftPanel$PicListener;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class FriendBirthdayGiftPicLoadedTask
  implements Runnable
{
  final Drawable drawable;
  final FeedFriendBirthdayGiftPanel$PicListener listener;
  final ImageLoader.Options options;
  final String url;

  public FriendBirthdayGiftPicLoadedTask(FeedFriendBirthdayGiftPanel$PicListener listener, ImageLoader.Options options, String url, Drawable drawable)
  {
    this.listener = listener;
    this.options = options;
    this.url = url;
    this.drawable = drawable;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  /**
   * preOpt is cleared before the panel is told. The options' extra data must be a
   * FriendBirthdayGift, or the cast throws and the panel gets nothing.
   */
  @Override
  public void run()
  {
    ((FriendBirthdayGift)this.options.extraData).preOpt = null;
    this.listener.panel.onGiftImageLoaded(this.url, this.options.clipWidth, this.options.clipHeight, this.drawable);
  }
}
