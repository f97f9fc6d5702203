/*
 * A mood list recycler listener that calls onRecycled on each view moved to the scrap heap, but
 * only when that view implements Recycleable.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneMoodListAdapter;
import com.syteria.proxy.feedcomponent.widget.Recycleable;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class MoodListRecycleListener implements AbsListView.RecyclerListener {
	final QzoneMoodListAdapter adapter;
	
	public MoodListRecycleListener(QzoneMoodListAdapter adapter)
	{
		this.adapter=adapter;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	public void onMovedToScrapHeap(View paramView)
	  {
	    // The empty statement after the if makes null views and non-Recycleable views a no-op.
	    // Only the else branch does any work.
	    if ((paramView == null) || (!(paramView instanceof Recycleable)));
	    else
	      ((Recycleable)paramView).onRecycled();
	  }
}
