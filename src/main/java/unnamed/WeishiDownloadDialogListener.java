/*
 * Handles both buttons of WeishiSyncPanel's download dialog: a which value of 0 only reports,
 * while 1 opens the scheme from WeishiHelper and shows a toast with the resulting download state.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class WeishiDownloadDialogListener
	implements DialogInterface.OnClickListener
{
	final WeishiSyncPanel panel;

	WeishiDownloadDialogListener(WeishiSyncPanel paramWeishiSyncPanel)
	{
		this.panel = paramWeishiSyncPanel;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		switch (paramInt)
		{
		case 0:
			LpReportInfo_pf00064.allReport(586, 42, 3);
			break;
		case 1:
		{
			// With no network a toast is shown and the break skips both the scheme and the report
			// below.
			if (!this.panel.getHostActivity().checkNetworkConnect())
			{
				ToastUtil.show(this.panel.getString(2131493759), 1);
				break;
			}
			String str = WeishiHelper.getWnsWeishiDownloadSchemaForShuoshuo();
			WeishiHelper.dealWeishicheme(this.panel.getHostActivity().getActivity(), str, null);
			try
			{
				// State 2 picks one message; any other state, or any Throwable from the query,
				// falls back to the other message.
				if (WeishiHelper.getDownloadStateWeishiWithScheme(this.panel.getHostActivity().getActivity(), str, null) == 2)
					ToastUtil.show(this.panel.getString(2131494728), 6);
				else
					ToastUtil.show(this.panel.getString(2131494727), 6);
			}
			catch (Throwable localThrowable)
			{
				ToastUtil.show(this.panel.getString(2131494727), 6);
			}
			LpReportInfo_pf00064.allReport(586, 42, 2);
			break;
		}
		default:
			break;
		}
	}
}
