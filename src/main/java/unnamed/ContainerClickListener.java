/*
 * Keeps a FeedContainer reference and implements View.OnClickListener with an empty onClick, so
 * any tap routed to it has no effect.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContainer;

import mqq.app.MobileQQ;

public class ContainerClickListener
  implements View.OnClickListener
{
  final FeedContainer container;

  public ContainerClickListener(FeedContainer container)
  {
    this.container = container;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
  }
}
