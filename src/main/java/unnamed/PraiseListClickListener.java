package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * Turns clicks on cells in a PraiseListView's sub-areas into FeedElement events for the view's
 * click listener. Nothing happens when no listener is set.
 */
public class PraiseListClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final PraiseListView view;

  public PraiseListClickListener(PraiseListView paramPraiseListView)
  {
    this.view = paramPraiseListView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaClick(SubAreaShell paramSubAreaShell, TextCell paramTextCell)
  {
    // Area 30 reports VISIT with visitData. Area 30 is not in the list below, so it fires only
    // this event.
    if ((this.view.feedElementClickListener != null) && (paramSubAreaShell.getAreaId() == 30))
      this.view.feedElementClickListener.onClick(this.view, FeedElement.VISIT, this.view.feedPosition, this.view.visitorInfo);
    // For areas 25, 65, 68, 76 and 78, the cell type wins over the area id. User-name, URL and
    // net-image cells report themselves; any other cell falls through to the area's own list
    // event.
    if ((this.view.feedElementClickListener != null) && ((paramSubAreaShell.getAreaId() == 25) || (paramSubAreaShell.getAreaId() == 65) || (paramSubAreaShell.getAreaId() == 68) || (paramSubAreaShell.getAreaId() == 76) || (paramSubAreaShell.getAreaId() == 78)))
    {
      if ((paramTextCell instanceof UserNameCell))
      {
        // The uin is boxed to Long as the payload. The click is reported only when needReportClick
        // is set.
        this.view.feedElementClickListener.onClick(this.view, FeedElement.FRIEND_NICKNAME, this.view.feedPosition, Long.valueOf(((UserNameCell)paramTextCell).getUin()));
        if (this.view.needReportClick)
          FeedEnv.getInstance().reportNicknameClick(this.view.reportData);
      }
      else if ((paramTextCell instanceof UrlCell))
      {
        UrlCell localUrlCell = (UrlCell)paramTextCell;
        // Action 2 turns the link into a CONTENT click on the feed, with the feed position as
        // payload. Any other action reports a URL click carrying the link.
        if (localUrlCell.getAction() == 2)
          this.view.feedElementClickListener.onClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
        else
          this.view.feedElementClickListener.onClick(this.view, FeedElement.URL, this.view.feedPosition, new ClickedLink(localUrlCell.getUrl(), localUrlCell.post, this.view.feedPosition));
      }
      else if ((paramTextCell instanceof NetImageCell))
      {
        // The clicked cell itself is the payload.
        this.view.feedElementClickListener.onClick(this.view, FeedElement.CUSTOM_PRAISE_ICON, this.view.feedPosition, paramTextCell);
      }
      else if (paramSubAreaShell.getAreaId() == 65)
      {
        // List events carry a null payload.
        this.view.feedElementClickListener.onClick(this.view, FeedElement.REDPOCKET_LIST, this.view.feedPosition, null);
      }
      else if (paramSubAreaShell.getAreaId() == 25)
      {
        this.view.feedElementClickListener.onClick(this.view, FeedElement.PRAISE_LIST, this.view.feedPosition, null);
      }
      else if (paramSubAreaShell.getAreaId() == 68)
      {
        this.view.feedElementClickListener.onClick(this.view, FeedElement.SPACE_REDPOCKET_LIST, this.view.feedPosition, null);
      }
      else if (paramSubAreaShell.getAreaId() == 76)
      {
        this.view.feedElementClickListener.onClick(this.view, FeedElement.FEED_FORWARD_LIST, this.view.feedPosition, null);
      }
      else if (paramSubAreaShell.getAreaId() == 78)
      {
        this.view.feedElementClickListener.onClick(this.view, FeedElement.FEED_COMMENT_COUNT_AREA, this.view.feedPosition, null);
      }
    }
  }
}
