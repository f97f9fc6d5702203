/*
 * Deferred task that calls the static MergeListAdapter.notifyRefresh for the adapter it was built
 * with, so a refresh can be posted instead of run inline.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.adapter.MergeListAdapter;

import mqq.app.MobileQQ;

public class MergeListAdapterRefreshRunnable
  implements Runnable
{
  final MergeListAdapter adapter;

  public MergeListAdapterRefreshRunnable(MergeListAdapter paramMergeListAdapter)
  {
    this.adapter = paramMergeListAdapter;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    MergeListAdapter.notifyRefresh(this.adapter);
  }
}
