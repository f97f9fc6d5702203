package unnamed;

import com.syteria.widget.RapidCommentTabAdapter$ViewHolder;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;
import com.syteria.widget.RapidCommentTabAdapter;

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
    // Only views tagged with a tab ViewHolder react; others are ignored.
    if ((paramView.getTag() instanceof RapidCommentTabAdapter$ViewHolder))
    {
      int i = ((RapidCommentTabAdapter$ViewHolder)paramView.getTag()).position;
      // Jumps without smooth scrolling; the page-change listener then syncs the tab highlight.
      RapidCommentEmoView.getViewPager(this.emoView).setCurrentItem(i, false);
    }
  }
}
