/*
 * On a tap, hides the credit appeal banner and then shows the DialogHelper dialog in the banner's
 * context, passing false.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.DialogHelper;
import com.syteria.component.banner.CreditAppealBanner;

public class CreditAppealClickListener
  implements View.OnClickListener
{
  final CreditAppealBanner banner;
  
  public CreditAppealClickListener(CreditAppealBanner banner)
  {
    this.banner = banner;
  }
  
  public void onClick(View paramView)
  {
    this.banner.hide();
    DialogHelper.getInstance().show(this.banner.getContext(), false);
  }
}
