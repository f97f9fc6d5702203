/*
 * Recycler listener for the special active feeds list. When the list moves a row view to its scrap
 * heap, the view recycles itself if it implements Recycleable; any other view is left as it is.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsAdapter;
import com.syteria.proxy.feedcomponent.widget.Recycleable;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class SpecialActiveFeedsRecycleListener
	implements AbsListView.RecyclerListener
{
	final QZoneSpecialActiveFeedsAdapter adapter;

	public SpecialActiveFeedsRecycleListener(QZoneSpecialActiveFeedsAdapter paramQZoneSpecialActiveFeedsAdapter)
	{
		this.adapter = paramQZoneSpecialActiveFeedsAdapter;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	/**
	 * Called by the list for each view moved to scrap; null views and views that are not
	 * Recycleable are skipped.
	 */
	public void onMovedToScrapHeap(View paramView)
	{
		if ((paramView != null) && ((paramView instanceof Recycleable)))
			((Recycleable)paramView).recycle();
	}
}
