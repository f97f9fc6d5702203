/*
 * Click listener placed on the gif view once the operation ad gif has loaded. A tap calls
 * OperationAdsBanner.performClick for the banner held by the OperationAdsGifListener that created
 * it.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class OperationAdsImageClickListener
  implements View.OnClickListener
{
  final OperationAdsGifListener listener;

  OperationAdsImageClickListener(OperationAdsGifListener listener)
  {
    this.listener = listener;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onClick(View view)
  {
    OperationAdsBanner.performClick(this.listener.banner);
  }
}
