package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;

import mqq.app.MobileQQ;

/**
 * Switches the pager to the tab that was clicked.
 */
public class TabClickListener
  implements View.OnClickListener
{
  final RapidCommentEmoView emoView;
  
  public TabClickListener(RapidCommentEmoView paramRapidCommentEmoView)
  {
    this.emoView = paramRapidCommentEmoView;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Only views tagged with a tab holder (of the comment tabs or the emoticon tabs) react; others
    // are ignored.
    int i;
    if (paramView.getTag() instanceof CommentTabViewHolder)
      i = ((CommentTabViewHolder)paramView.getTag()).position;
    else if (paramView.getTag() instanceof TabViewHolder)
      i = ((TabViewHolder)paramView.getTag()).position;
    else
      return;
    // Jumps without smooth scrolling; the page-change listener then syncs the tab highlight.
    RapidCommentEmoView.getViewPager(this.emoView).setCurrentItem(i, false);
  }
}
