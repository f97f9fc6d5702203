/*
 * Keeps the emoji view's tab state in step with its pager. When a page is selected, the view's
 * current page is set to that position and, if a tab adapter exists, so is the adapter's current
 * index. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentEmoView;

import mqq.app.MobileQQ;

public class RapidCommentPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final RapidCommentEmoView emoView;
  
  public RapidCommentPageChangeListener(RapidCommentEmoView paramRapidCommentEmoView)
  {
    this.emoView = paramRapidCommentEmoView;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onPageScrollStateChanged(int paramInt) {}
  
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  public void onPageSelected(int paramInt)
  {
    RapidCommentEmoView.setCurrentPage(this.emoView, paramInt);
    if (RapidCommentEmoView.getTabAdapter(this.emoView) != null) {
      RapidCommentEmoView.getTabAdapter(this.emoView).setCurrentIndex(paramInt);
    }
  }
}
