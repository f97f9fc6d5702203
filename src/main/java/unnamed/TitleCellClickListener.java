/*
 * Forwards a tap on a title text cell to the FeedTitleContainer as request 119, carrying the
 * container's feed data. Long presses get no action.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class TitleCellClickListener
  implements TextCellLayout$OnCellClickListener
{
  final FeedTitleContainer container;
  
  public TitleCellClickListener(FeedTitleContainer paramFeedTitleContainer)
  {
    this.container = paramFeedTitleContainer;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCellClick(TextCell paramTextCell, View paramView)
  {
    // The container is passed both as receiver and as first argument. feedData is read at click
    // time, not when the listener is built.
    this.container.sendRequest(this.container, 119, this.container.feedData);
  }
  
  @Override
  public boolean onCellLongClick(View paramView, CellTextView.OnTextOperater paramOnTextOperater)
  {
    // A long press triggers nothing and reports false.
    return false;
  }
}
