/*
 * Close handler for the credit appeal banner: a tap only hides the banner and does nothing else.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.CreditAppealBanner;

public class CreditAppealCloseListener
  implements View.OnClickListener
{
  final CreditAppealBanner banner;
  
  public CreditAppealCloseListener(CreditAppealBanner banner)
  {
    this.banner = banner;
  }
  
  public void onClick(View paramView)
  {
    this.banner.hide();
  }
}
