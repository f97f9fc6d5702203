/*
 * Runnable that shows the red pocket warning once and hides it five seconds later by posting
 * itself again. On the first run the pop view is not yet marked shown, so it shows the warning,
 * records the shown flag, and schedules itself. On the second run the flag is set, so it hides the
 * pop view.
 */
package unnamed;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

import mqq.app.MobileQQ;

public class VisitorTabGuideTask
	implements Runnable
{
	final QzoneMyVisitorTabActivity activity;

	public VisitorTabGuideTask(QzoneMyVisitorTabActivity paramQzoneMyVisitorTabActivity)
	{
		this.activity = paramQzoneMyVisitorTabActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		if (!QzoneMyVisitorTabActivity.isPopViewShown(this.activity))
		{
			this.activity.showRedPocketWarn();
			// The flag is stored both in LocalConfig under the activity's key and in the activity;
			// the next run reads the activity's copy.
			LocalConfig.putBoolean(QzoneMyVisitorTabActivity.getPopViewShownKey(this.activity), true);
			QzoneMyVisitorTabActivity.setPopViewShown(this.activity, true);
			QzoneMyVisitorTabActivity.getHandler(this.activity).postDelayed(this, 5000L);
			return;
		}
		this.activity.setPopViewVisible(false);
	}
}
