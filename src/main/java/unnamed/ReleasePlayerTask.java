/*
 * Releases an ijk media player inside a Callable whose result is Boolean true on success and false
 * on failure, and logs the outcome under the manager's log tag.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.concurrent.Callable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReleasePlayerTask
  implements Callable
{
  final BaseVideoManager manager;
  private final IMediaPlayer player;

  public ReleasePlayerTask(BaseVideoManager manager, IMediaPlayer player)
  {
    this.manager = manager;
    this.player = player;
  }

  @Override
  public Object call()
  {
    return releasePlayer();
  }

  public Boolean releasePlayer()
  {
    try
    {
      // A NullPointerException, such as one from a null player, falls through to the success log
      // and returns true.
      this.player.release();
    }
    catch (NullPointerException ignored)
    {
      // a player that is already gone counts as released
    }
    catch (Exception e)
    {
      // Any other exception is logged with its stack trace and yields false without the success
      // log.
      PlayerLogUtil.log(5, this.manager.logTag, PlayerLogUtil.getStackTraceString(e));
      return Boolean.valueOf(false);
    }
    PlayerLogUtil.log(4, this.manager.logTag, "media player released success");
    return Boolean.valueOf(true);
  }
}
