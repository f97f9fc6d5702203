/*
 * ImageViewVideoPlayer subclass that lets the base class handle a loaded URLDrawable first, then
 * stops the player's audio.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.image.URLDrawable;
import com.tencent.mobileqq.shortvideo.widget.ImageViewVideoPlayer;

import mqq.app.MobileQQ;

public class CoverVideoPlayer extends ImageViewVideoPlayer
{
  public CoverVideoPlayer(Context context)
  {
    super(context);
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void onLoadSuccessed(View view, URLDrawable drawable)
  {
    super.onLoadSuccessed(view, drawable);
    // player may still be null when a load succeeds, so the stop is skipped then.
    if (this.player != null)
      this.player.stopAudio();
  }
}
