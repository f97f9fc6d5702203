/*
 * Gif-view callback that holds an OperationAdsBanner. It declares only its constructor and the
 * banner field, and adds no behaviour of its own.
 */
package unnamed;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsynAutoGifImageView;

import mqq.app.MobileQQ;

public class OperationAdsGifCallback
  implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
  final OperationAdsBanner banner;

  public OperationAdsGifCallback(OperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }
}
