/*
 * Tracks GIF playback for a MutiGifSubArea and, in single-GIF mode, decides when to move to the
 * next GIF. onGifStartPlay stamps mLastPlayTime on the area when a drawable starts its first loop.
 * onGifStopPlay checks the time elapsed since that stamp and the drawable's play count against the
 * area's static thresholds; when both are met it resets the count and calls switchToNextGif. Both
 * callbacks share mLastPlayTime, so a start must come before the stop that is measured against it.
 * Debug logging is gated by MutiGifSubArea.debug.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.MutiGifSubArea;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.component.media.gif.NewGifDrawable;

import mqq.app.MobileQQ;

public class MutiGifSubAreaPlayListener
  implements NewGifDrawable.GifPlayListener
{
  final MutiGifSubArea area;

  public MutiGifSubAreaPlayListener(MutiGifSubArea paramMutiGifSubArea)
  {
    this.area = paramMutiGifSubArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onGifStartPlay(NewGifDrawable paramNewGifDrawable)
  {
    // Only a play count of 0 restarts the timer, so later loops of the same drawable keep
    // measuring from the start of the first loop.
    if ((paramNewGifDrawable != null) && (paramNewGifDrawable.getCurPlayCount() == 0L))
      this.area.mLastPlayTime = System.currentTimeMillis();
    if ((MutiGifSubArea.debug) && (paramNewGifDrawable != null))
    {
      FLog.info("feeddev", "FeedMutiPicArea#GifPlayListener, onGifStartPlay, newGifDrawable.getTag()=" + paramNewGifDrawable.getTag() + ", mCurPlayGifIndex=" + this.area.curGifIndex + ",curFrameIndex=" + paramNewGifDrawable.getCurFrameIndex() + ",numberOfFrames=" + paramNewGifDrawable.getNumberOfFrames() + ",curPlayCount=" + paramNewGifDrawable.getCurPlayCount() + ",loopCount=" + paramNewGifDrawable.getLoopCount());
      FLog.info("feeddev", "FeedMutiPicArea#GifPlayListener, onGifStartPlay, mGifLoopStartTime=" + this.area.mLastPlayTime);
    }
  }

  @Override
  public void onGifPausePlay(NewGifDrawable paramNewGifDrawable)
  {
  }

  @Override
  public void onGifStopPlay(NewGifDrawable paramNewGifDrawable)
  {
    if (MutiGifSubArea.singleGifMode)
    {
      // With no drawable the count defaults to Integer.MAX_VALUE, so the loop-count test passes
      // and only the elapsed time decides.
      long l1 = 2147483647L;
      if (paramNewGifDrawable != null)
        l1 = paramNewGifDrawable.getCurPlayCount();
      long l2 = System.currentTimeMillis();
      // Example: with gifLoopDuration 3000 and gifLoopCount 2, a stop 3500 ms after the stamp with
      // count 2 advances to the next GIF, while the same stop at count 1 waits for another loop.
      boolean bool;
      // move on once the loop duration has passed and enough loops were played
      if ((l2 - this.area.mLastPlayTime >= MutiGifSubArea.gifLoopDuration) && (l1 >= MutiGifSubArea.gifLoopCount))
        bool = true;
      else
        bool = false;
      if ((MutiGifSubArea.debug) && (paramNewGifDrawable != null))
      {
        FLog.info("feeddev", "FeedMutiPicArea#GifPlayListener, onGifStopPlay, mCurPlayGifIndex=" + this.area.curGifIndex + ",curFrameIndex=" + paramNewGifDrawable.getCurFrameIndex() + ",numberOfFrames=" + paramNewGifDrawable.getNumberOfFrames() + ",curPlayCount=" + paramNewGifDrawable.getCurPlayCount() + ",loopCount=" + paramNewGifDrawable.getLoopCount() + ", isPlayNext=" + bool);
        FLog.info("feeddev", "FeedMutiPicArea#GifPlayListener, onGifStopPlay, curTime=" + l2 + ", mGifLoopStartTime=" + this.area.mLastPlayTime + ", gGifLoopDuration=" + MutiGifSubArea.gifLoopDuration);
      }
      if (bool)
      {
        // Resetting the count to 0 makes the next start of this drawable count as a first loop,
        // which stamps mLastPlayTime again.
        if (paramNewGifDrawable != null)
          paramNewGifDrawable.setCurPlayCount(0);
        this.area.switchToNextGif();
      }
    }
  }
}
