package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;

import mqq.app.MobileQQ;

/**
 * Selects the tab at a captured index when run later.
 */
public class RapidCommentEmoRunnable
  implements Runnable
{
  final RapidCommentEmoView emoView;
  final int index;
  
  public RapidCommentEmoRunnable(RapidCommentEmoView paramRapidCommentEmoView, int paramInt)
  {
    this.emoView = paramRapidCommentEmoView;
    this.index = paramInt;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The tab layout is not null-checked here.
    RapidCommentEmoView.getTabLayout(this.emoView).setSelectedTab(this.index);
  }
}
