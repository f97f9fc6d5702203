/*
 * DataSetObserver that routes both the change and the invalidation notifications of an adapter to
 * the CenterViewPager's single data-changed handler.
 */
package unnamed;

import android.database.DataSetObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public class PagerDataObserver extends DataSetObserver
{
  final CenterViewPager pager;

  private PagerDataObserver(CenterViewPager pager)
  {
    super();
    this.pager = pager;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  // the second parameter only grants access to the private constructor
  public PagerDataObserver(CenterViewPager pager, IndexComparator access)
  {
    // Delegates to the private constructor; the IndexComparator argument is ignored and may be
    // null.
    this(pager);
  }

  @Override
  public void onChanged()
  {
    this.pager.onAdapterDataChanged();
  }

  @Override
  public void onInvalidated()
  {
    // Invalidation is handled exactly like a change.
    this.pager.onAdapterDataChanged();
  }
}
