/*
 * Routes taps on text cells in rich detail content to the adapter's element click listener.
 * User-name cells are reported by uin as FRIEND_NICKNAME, URL cells as a URL element with a
 * ClickedLink, and long presses on the text as RICH_TEXT_LONG_CLICKED.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RichContentCellClickListener
  implements TextCellLayout$OnCellClickListener
{
  final FeedDetailRichContentAdapter adapter;

  public RichContentCellClickListener(FeedDetailRichContentAdapter paramAdapter)
  {
    this.adapter = paramAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCellClick(TextCell paramTextCell, View paramView)
  {
    // A null cell, or any cell that is neither a user name nor a URL, produces no callback.
    if (paramTextCell != null)
    {
      try
      {
        if ((paramTextCell instanceof UserNameCell))
        {
          // getUin is unboxed through longValue, so a null uin throws and is swallowed by the
          // catch below.
          this.adapter.elementClickListener.onElementClick(null, FeedElement.FRIEND_NICKNAME, 0, Long.valueOf(((UserNameCell)paramTextCell).getUin().longValue()));
        }
        else if ((paramTextCell instanceof UrlCell))
        {
          this.adapter.elementClickListener.onElementClick(null, FeedElement.URL, 0, new ClickedLink(((UrlCell)paramTextCell).getUrl(), ((UrlCell)paramTextCell).post, 0));
        }
      }
      catch (Exception localException)
      {
        // a failing click is ignored
      }
    }
  }

  @Override
  public boolean onCellLongClick(View paramView, CellTextView.OnTextOperater paramOnTextOperater)
  {
    // The clicked view and the text operator are passed on, and true is returned for every long
    // click.
    this.adapter.elementClickListener.onElementAction(FeedElement.RICH_TEXT_LONG_CLICKED, null, paramView, paramOnTextOperater);
    return true;
  }
}
