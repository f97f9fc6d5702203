/*
 * Refreshes a RapidCommentEmoView from EmoCommentManager's comment list through a weak reference,
 * so it never keeps the view alive. When the list is missing it only falls back, in rapidMode, to
 * recommendation-plus-comment pages. Otherwise it attaches the pager adapter if needed, recomputes
 * the pages and rebuilds the tab strip.
 */
package unnamed;

import com.syteria.widget.RapidCommentEmoView;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.List;

public class RapidCommentRefresher
{
  private final WeakReference viewRef;

  public RapidCommentRefresher(RapidCommentEmoView paramRapidCommentEmoView)
  {
    this.viewRef = new WeakReference(paramRapidCommentEmoView);
  }

  public void refresh()
  {
    RapidCommentEmoView localRapidCommentEmoView = (RapidCommentEmoView)this.viewRef.get();
    // Returns quietly when the view has been collected.
    if (localRapidCommentEmoView == null) 
		return;
    // All three view parts must exist; if any one is null the refresh is skipped.
    if ((RapidCommentEmoView.getTabLayout(localRapidCommentEmoView) == null) || (RapidCommentEmoView.getTabAdapter(localRapidCommentEmoView) == null) || (RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView) == null)) 
		return;
    if (QZLog.isColorLevel())
      QZLog.d(RapidEmoticonManager.TAG, 2, "RapidCommentEmoView notifyDataSetChanged");
    List localList = EmoCommentManager.getInstance().getCommentList();
    if (localList == null)
    {
      if (localRapidCommentEmoView.rapidMode)
      {
        RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).setModes(true, false, true);
        // Setting the adapter again makes the pager drop its old pages before the recomputed count
        // is announced.
        RapidCommentEmoView.getViewPager(localRapidCommentEmoView).setAdapter(RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView));
        RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).notifyDataSetChanged();
      }
      return;
    }
    if (RapidCommentEmoView.getViewPager(localRapidCommentEmoView).getAdapter() == null)
      RapidCommentEmoView.getViewPager(localRapidCommentEmoView).setAdapter(RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView));
    RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).notifyDataSetChanged();
    ((EmoCommentTabAdapter)RapidCommentEmoView.getTabAdapter(localRapidCommentEmoView)).setTabs(localList);
    // reloadTabs runs after setTabs so the layout reads the new list; focus then returns to the
    // first tab.
    RapidCommentEmoView.getTabLayout(localRapidCommentEmoView).reloadTabs();
    RapidCommentEmoView.getTabLayout(localRapidCommentEmoView).setTabFocus(0);
  }
}
