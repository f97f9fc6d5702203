/*
 * Runnable that sends a QBoss type-1 report carrying the qbossTrace of the feed's operation info.
 * getOperationInfo() is dereferenced without a check, so the feed must carry operation info when
 * the task runs. The stored adapter plays no part in the report.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import android.widget.BaseAdapter;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class MyFeedQBossReportTask
	implements Runnable
{
	final BaseAdapter adapter;
	final BusinessFeedData data;

	public MyFeedQBossReportTask(BaseAdapter paramQZoneMyFeedAdapter, BusinessFeedData paramBusinessFeedData)
	{
		this.adapter = paramQZoneMyFeedAdapter;
		this.data = paramBusinessFeedData;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		QBossReportManager.getInstance().reportType1(this.data.getOperationInfo().qbossTrace, null);
	}
}
