/*
 * Routes clicks on a goods feed item to element events. A touch listener stores the last touch x
 * in the item's state field, so a tap on the picture can be sorted by where it landed. Clicks that
 * reach the view id checks reset state to -1 afterwards.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedGoods;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedGoodsClickListener
  implements View.OnClickListener
{
  final FeedGoods goods;

  public FeedGoodsClickListener(FeedGoods goods)
  {
    this.goods = goods;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.goods.elementClickListener == null)
      return;
    // With an active ad set, every click reports NOTHING with the position and returns before
    // state is reset.
    if (this.goods.activeAdv != null)
    {
      this.goods.elementClickListener.onElementClick(paramView, FeedElement.NOTHING, this.goods.feedPosition, Integer.valueOf(this.goods.feedPosition));
      return;
    }
    if (paramView.getId() == FeedResources.getViewId(2231))
    {
      int i;
      // a touch on the right part of the picture counts as a download tap
      if (this.goods.hasBusiParam61())
      {
        int j = this.goods.pictureView.getWidth();
        // Example: a width of 400 gives a zone from 312 to 400, so a touch at x=350 is a download
        // tap and one at x=300 is not.
        if ((this.goods.state >= 0.78D * j) && (this.goods.state <= j))
          i = 1;
        else
          i = 0;
      }
      else
      {
        i = 0;
      }
      // Otherwise a buy action is sent when goods data exists and busi param 15 is absent; if not,
      // a photo click is sent.
      if (i != 0)
        this.goods.elementClickListener.onElementClick(paramView, FeedElement.DOWNLOAD_APP, this.goods.feedPosition, new ClickedPicture(this.goods.feedPosition, 0, false));
      else if ((this.goods.goodsData != null) && (!this.goods.hasBusiParam15()))
        this.goods.elementClickListener.onElementClick(paramView, FeedElement.BUY_ACTION, this.goods.feedPosition, null);
      else
        this.goods.elementClickListener.onElementClick(paramView, FeedElement.PHOTO, this.goods.feedPosition, new ClickedPicture(this.goods.feedPosition, 0, false));
    }
    else if (paramView.getId() == FeedResources.getViewId(2238))
    {
      this.goods.elementClickListener.onElementClick(paramView, FeedElement.BUY_ACTION, this.goods.feedPosition, Integer.valueOf(this.goods.feedPosition));
    }
    // Clears the stored touch x so a later click does not reuse a stale value.
    this.goods.state = -1;
  }
}
