/*
 * Sends request 120 with the container's current feed data to the FeedTitleContainer whenever the
 * attached view is clicked; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;

import mqq.app.MobileQQ;

public class TitleClickListener
  implements View.OnClickListener
{
  final FeedTitleContainer container;
  
  public TitleClickListener(FeedTitleContainer paramFeedTitleContainer)
  {
    this.container = paramFeedTitleContainer;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.container.sendRequest(this.container, 120, this.container.feedData);
  }
}
