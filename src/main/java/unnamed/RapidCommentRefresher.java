package unnamed;

import com.syteria.widget.RapidCommentEmoView;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Refreshes a RapidCommentEmoView through a weak reference, so a pending refresh never keeps the
 * view alive.
 */
public class RapidCommentRefresher
  implements RefreshListener
{
  private final WeakReference viewRef;

  public RapidCommentRefresher(RapidCommentEmoView paramRapidCommentEmoView)
  {
    this.viewRef = new WeakReference(paramRapidCommentEmoView);
  }

  @Override
  public void refresh()
  {
    RapidCommentEmoView localRapidCommentEmoView = (RapidCommentEmoView)this.viewRef.get();
    // Returns quietly when the view has been collected or is not yet initialized.
    if ((localRapidCommentEmoView == null) || (!localRapidCommentEmoView.initialized)) 
		return;
    // The tab bar, tab adapter and pager adapter must all exist, or nothing is touched.
    if ((RapidCommentEmoView.getTabBar(localRapidCommentEmoView) == null) || (RapidCommentEmoView.getTabAdapter(localRapidCommentEmoView) == null) || (RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView) == null)) 
		return;
    if (QZLog.isColorLevel())
      QZLog.d(RapidEmoticonManager.TAG, 2, "RapidCommentEmoView notifyDataSetChanged");
    List localList = EmoCommentManager.getInstance().getCommentList();
    // With no comment list, only the pager is rebuilt, and only when emoCommentEnabled; the tabs
    // stay as they are.
    if (localList == null)
    {
      if (localRapidCommentEmoView.emoCommentEnabled)
      {
        RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).setModes(true, false, true);
        RapidCommentEmoView.getViewPager(localRapidCommentEmoView).setAdapter(RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView));
        RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).notifyDataSetChanged();
      }
      return;
    }
    // Binds the adapter only when none is set, so an already bound pager is not reset.
    if (RapidCommentEmoView.getViewPager(localRapidCommentEmoView).getAdapter() == null)
      RapidCommentEmoView.getViewPager(localRapidCommentEmoView).setAdapter(RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView));
    RapidCommentEmoView.getPagerAdapter(localRapidCommentEmoView).notifyDataSetChanged();
    ((EmoCommentTabAdapter)RapidCommentEmoView.getTabAdapter(localRapidCommentEmoView)).setTabs(localList);
    RapidCommentEmoView.getTabBar(localRapidCommentEmoView).reloadTabs();
    // After the tabs reload, focus always returns to the first tab.
    RapidCommentEmoView.getTabBar(localRapidCommentEmoView).setTabFocus(0);
  }
}
