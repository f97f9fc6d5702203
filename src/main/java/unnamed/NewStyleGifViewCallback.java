/*
 * Gif-view callback that holds a NewStyleOperationAdsBanner. It declares only its constructor and
 * the banner field, and adds no behaviour of its own.
 */
package unnamed;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsynAutoGifImageView;

import mqq.app.MobileQQ;

public class NewStyleGifViewCallback
  implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
  final NewStyleOperationAdsBanner banner;

  public NewStyleGifViewCallback(NewStyleOperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }
}
