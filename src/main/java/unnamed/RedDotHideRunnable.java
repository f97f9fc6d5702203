/*
 * Running it marks a red dot as dismissed for the logged-in account by storing 0 in LocalConfig,
 * then hides the dot on the view.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RedDotImageView;

import mqq.app.MobileQQ;

public class RedDotHideRunnable
  implements Runnable
{
  final RedDotImageView redDotView;
  final String configKey;
  
  public RedDotHideRunnable(RedDotImageView redDotView, String configKey)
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
    // The key is configKey followed by the uin, the same key RedDotShowRunnable reads.
    LocalConfig.putInt(this.configKey + uin, 0);
    this.redDotView.setRedDotVisible(false);
  }
}
