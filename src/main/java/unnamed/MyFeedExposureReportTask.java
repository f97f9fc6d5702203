/*
 * Runnable that sends one event report through ClickReport with three empty strings, the flag true
 * and the extra strings "31" and "1". Nothing in it varies, so every run sends the same report.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import android.widget.BaseAdapter;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class MyFeedExposureReportTask
	implements Runnable
{
	final BaseAdapter adapter;

	public MyFeedExposureReportTask(BaseAdapter paramQZoneMyFeedAdapter)
	{
		this.adapter = paramQZoneMyFeedAdapter;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		ClickReport.reportEventStrings("", "", "", true, new String[] { "31", "1" });
	}
}
