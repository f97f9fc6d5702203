/*
 * Running it sets a red dot's visibility from LocalConfig for the logged-in account: the dot shows
 * unless the stored value is other than 1, such as the 0 RedDotHideRunnable writes.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RedDotImageView;

import mqq.app.MobileQQ;

public class RedDotShowRunnable
  implements Runnable
{
  final RedDotImageView redDotView;
  final String configKey;
  
  public RedDotShowRunnable(RedDotImageView redDotView, String configKey)
  {
    this.redDotView = redDotView;
    this.configKey = configKey;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    long uin = LoginData.getInstance().getUin();
    // A missing key defaults to 1, so a dot never dismissed shows.
    boolean show = LocalConfig.getInt(this.configKey + uin, 1) == 1;
    this.redDotView.setRedDotVisible(show);
  }
}
