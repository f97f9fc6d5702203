/*
 * Handles long presses on sub-areas of a FeedContentView. It always calls performLongClick on the
 * view first. Then, if an element listener exists, it reports ITEM_LONG_CLICKED with null data,
 * followed by a type-specific onLongClick: PHOTO with a ClickedPicture for area types 20, 21, 56
 * and 57, and SUMMARY for type 6.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class AreaLongClickListener
  implements SubAreaShell.OnAreaLongClickListener
{
  final FeedContentView view;

  public AreaLongClickListener(FeedContentView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaLongClick(SubAreaShell paramSubAreaShell)
  {
    // performLongClick runs before the listener check, so the view's own long-click handling
    // happens even when no element listener is set.
    this.view.performLongClick();
    if (this.view.elementClickListener != null)
    {
      this.view.elementClickListener.onClick(this.view, FeedElement.ITEM_LONG_CLICKED, this.view.feedPosition, null);
      // Other area types get only the ITEM_LONG_CLICKED callback above.
      switch (paramSubAreaShell.getAreaType())
      {
      default:
        break;
      case 21:
        // Type 21 requires FeedIndexedFlag data and types 56 and 57 require an Integer index,
        // while type 20 always uses index 0.
        FeedIndexedFlag localFeedIndexedFlag = (FeedIndexedFlag)paramSubAreaShell.getData();
        this.view.elementClickListener.onLongClick(FeedElement.PHOTO, new ClickedPicture(this.view.feedPosition, localFeedIndexedFlag.index, localFeedIndexedFlag.enabled, this.view.hasExtraFlag), this.view, null);
        break;
      case 20:
        this.view.elementClickListener.onLongClick(FeedElement.PHOTO, new ClickedPicture(this.view.feedPosition, 0, this.view.hasExtraFlag), this.view, null);
        break;
      case 6:
        // Summary long presses are reported only without strict hit testing.
        if (!this.view.strictHitTest)
          this.view.elementClickListener.onLongClick(FeedElement.SUMMARY, Integer.valueOf(this.view.feedPosition), this.view, null);
        break;
      case 56:
        this.view.elementClickListener.onLongClick(FeedElement.PHOTO, new ClickedPicture(this.view.feedPosition, ((Integer)paramSubAreaShell.getData()).intValue(), this.view.hasExtraFlag), this.view, null);
        break;
      case 57:
        this.view.elementClickListener.onLongClick(FeedElement.PHOTO, new ClickedPicture(this.view.feedPosition, ((Integer)paramSubAreaShell.getData()).intValue(), this.view.hasExtraFlag), this.view, null);
      }
    }
  }
}
