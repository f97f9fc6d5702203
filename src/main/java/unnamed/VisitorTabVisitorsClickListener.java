/*
 * Click listener that switches the visitor screen to tab 0. It updates the tab host, the
 * activity's tab selection and its stored tab index together, so all three agree.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

import mqq.app.MobileQQ;

public class VisitorTabVisitorsClickListener
	implements View.OnClickListener
{
	final QzoneMyVisitorTabActivity activity;

	public VisitorTabVisitorsClickListener(QzoneMyVisitorTabActivity paramQzoneMyVisitorTabActivity)
	{
		this.activity = paramQzoneMyVisitorTabActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onClick(View paramView)
	{
		// Same three steps as VisitorTabRedPocketClickListener, with index 0 instead of 1.
		QzoneMyVisitorTabActivity.getTabHost(this.activity).setCurrentTab(0);
		this.activity.selectTab(0);
		QzoneMyVisitorTabActivity.setTabIndex(this.activity, 0);
	}
}
