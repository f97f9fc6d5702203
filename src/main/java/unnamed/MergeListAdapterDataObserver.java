/*
 * Data-set observer bound to a MergeListAdapter. Its onChanged is empty, so once registered it
 * receives change events but reacts to none of them.
 */
package unnamed;

import android.database.DataSetObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.adapter.MergeListAdapter;

import mqq.app.MobileQQ;

public class MergeListAdapterDataObserver extends DataSetObserver
{
  final MergeListAdapter adapter;

  public MergeListAdapterDataObserver(MergeListAdapter paramMergeListAdapter)
  {
    super();
    this.adapter = paramMergeListAdapter;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onChanged()
  {
  }
}
