/*
 * Area click listener for a VisitAndPraiseListView that turns a click into an element event by
 * area type. Type 30 becomes VISIT. Type 25 becomes FRIEND_NICKNAME for a user-name cell and
 * PRAISE_LIST otherwise. Type 59 becomes DROPDOWN_BUTTON with the area's bounds. Types 30 and 25
 * are dropped while clickDisabled is set, but 59 is not, and nothing happens without an element
 * click listener.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.VisitAndPraiseListView;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class VisitPraiseListClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final VisitAndPraiseListView listView;

  public VisitPraiseListClickListener(VisitAndPraiseListView view)
  {
    this.listView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onAreaClick(SubAreaShell shell, TextCell cell)
  {
    // This is not an else branch, but because the area types differ, at most one of the three
    // branches runs per click.
    if ((this.listView.elementClickListener != null) && (shell.getAreaType() == 30) && (!this.listView.clickDisabled))
      this.listView.elementClickListener.onElementClick(this.listView, FeedElement.VISIT, this.listView.feedPosition, this.listView.visitData);
    if ((this.listView.elementClickListener != null) && (shell.getAreaType() == 25) && (!this.listView.clickDisabled))
    {
      if ((cell instanceof UserNameCell))
      {
        // The nickname event carries the user's uin boxed as a Long.
        long uin = ((UserNameCell)cell).getUin();
        this.listView.elementClickListener.onElementClick(this.listView, FeedElement.FRIEND_NICKNAME, this.listView.feedPosition, Long.valueOf(uin));
        // The clicked section is recorded only for nickname clicks, and only when
        // recordClickSection is set.
        if (this.listView.recordClickSection)
          FeedEnv.getInstance().recordClickedSection(this.listView.clickSection);
      }
      else
      {
        this.listView.elementClickListener.onElementClick(this.listView, FeedElement.PRAISE_LIST, this.listView.feedPosition, null);
      }
    }
    else if ((this.listView.elementClickListener != null) && (shell.getAreaType() == 59))
    {
      // Built from the area's left, top, width and height, with zeros in the third and fourth
      // slots.
      ClickedPoint point = new ClickedPoint(shell.getLeft(), shell.getTop(), 0, 0, shell.getWidth(), shell.getHeight());
      this.listView.elementClickListener.onElementClick(this.listView, FeedElement.DROPDOWN_BUTTON, this.listView.feedPosition, point);
    }
  }
}
