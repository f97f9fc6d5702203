/*
 * Click listener that calls finishTipOf on its video for every click, ignoring which view was
 * clicked. It keeps only the video it was built with.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class VideoActionClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;
  
  public VideoActionClickListener(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    this.video = paramFeedAutoVideoFull;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    FeedAutoVideoFull.finishTipOf(this.video);
  }
}
