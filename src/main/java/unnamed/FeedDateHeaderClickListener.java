/*
 * Click listener bound to a date header whose onClick does nothing, so clicks on that view are
 * taken but lead to no action.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedDateHeader;

import mqq.app.MobileQQ;

public class FeedDateHeaderClickListener
  implements View.OnClickListener
{
  final FeedDateHeader header;

  public FeedDateHeaderClickListener(FeedDateHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
  }
}
