/*
 * Handler on the looper that NewStyleBanner passes in, which is the main looper. Message code 0
 * refreshes the countdown through updateCountdown, which writes to views. Any other code is only
 * logged, and only when color-level logging is on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cooperation.qzone.util.QZLog;

class BannerHandler extends Handler
{
	final NewStyleBanner banner;

	BannerHandler(NewStyleBanner banner, Looper paramLooper)
	{
		super(paramLooper);
		this.banner = banner;
	}

	@Override
	public void handleMessage(Message paramMessage)
	{
		if (paramMessage != null) {
			switch (paramMessage.what)
			{
			case 0:
				this.banner.updateCountdown();
				break;
			default:
				if (QZLog.isColorLevel()) {
					QZLog.d(NewStyleBanner.TAG, 2, "--NewStyleOperationAdsBanner --handleMessage default what = " + paramMessage.what);
				}
			}
		}
	}
}
