package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;

import mqq.app.MobileQQ;

/**
 * Sets the tab adapter's current index to a captured value when run later.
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
    // The adapter is not null-checked here, unlike in the page-change listener.
    RapidCommentEmoView.getTabAdapter(this.emoView).setCurrentIndex(this.index);
  }
}
