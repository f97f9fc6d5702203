/*
 * Passes playback progress into a SinglePlayPicArea's load state.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SinglePlayPicArea;

import mqq.app.MobileQQ;

public class SinglePlayPicAreaProgressListener
  implements PlaybackProgressListener
{
  final SinglePlayPicArea area;

  public SinglePlayPicAreaProgressListener(SinglePlayPicArea paramSinglePlayPicArea)
  {
    this.area = paramSinglePlayPicArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onProgress(int paramInt1, int paramInt2)
  {
    // The first argument becomes the load state and is then overwritten with 0 when it is within
    // one of the second. For example, (5, 10) leaves 5, while (10, 10) or (11, 10) ends at 0.
    SinglePlayPicArea.setLoadState(this.area, paramInt1);
    if (paramInt2 - paramInt1 < 1)
      SinglePlayPicArea.setLoadState(this.area, 0);
  }
}
