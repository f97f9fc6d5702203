/*
 * Click listener that switches the visitor screen to tab 1. It updates the tab host, the
 * activity's tab selection and its stored tab index together, so all three agree.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

import mqq.app.MobileQQ;

public class VisitorTabRedPocketClickListener
	implements View.OnClickListener
{
	final QzoneMyVisitorTabActivity activity;

	public VisitorTabRedPocketClickListener(QzoneMyVisitorTabActivity paramQzoneMyVisitorTabActivity)
	{
		this.activity = paramQzoneMyVisitorTabActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onClick(View paramView)
	{
		// Same three steps as VisitorTabVisitorsClickListener, with index 1 instead of 0.
		QzoneMyVisitorTabActivity.getTabHost(this.activity).setCurrentTab(1);
		this.activity.selectTab(1);
		QzoneMyVisitorTabActivity.setTabIndex(this.activity, 1);
	}
}
