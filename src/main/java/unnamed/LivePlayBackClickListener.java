/*
 * Click listener that forwards a click to the playback's controller event listener as
 * onCloseClick, and does nothing when no such listener is set.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class LivePlayBackClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFullLivePlayBack playBack;
  
  public LivePlayBackClickListener(FeedAutoVideoFullLivePlayBack paramFeedAutoVideoFullLivePlayBack)
  {
    this.playBack = paramFeedAutoVideoFullLivePlayBack;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The clicked view is ignored, so any view wired to this listener acts as a close button.
    if (this.playBack.controllerEventListener != null) {
      this.playBack.controllerEventListener.onCloseClick();
    }
  }
}
