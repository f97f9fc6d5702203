/*
 * Recycler listener for the new-friend feed list. When the list moves a row view to its scrap
 * heap, the view recycles itself if it implements Recycleable; other views are left unchanged.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedAdapter;
import com.syteria.proxy.feedcomponent.widget.Recycleable;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class NewFriendFeedRecycleListener
	implements AbsListView.RecyclerListener
{
	final QZoneNewFriendFeedAdapter adapter;

	public NewFriendFeedRecycleListener(QZoneNewFriendFeedAdapter paramQZoneNewFriendFeedAdapter)
	{
		this.adapter = paramQZoneNewFriendFeedAdapter;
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
