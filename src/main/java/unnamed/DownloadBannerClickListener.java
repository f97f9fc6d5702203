/*
 * Click handler for a QZDownloadBanner. It hides the banner first and then sends a click report
 * with fixed flag values.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.QZDownloadBanner;
import com.syteria.misc.network.report.ClickReport;

public class DownloadBannerClickListener implements View.OnClickListener
{
	final QZDownloadBanner banner;

	public DownloadBannerClickListener(QZDownloadBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void onClick(View paramView)
	{
		this.banner.hide();
		ClickReport.reportTripleFlag("455", "3", "", true);
	}
}
