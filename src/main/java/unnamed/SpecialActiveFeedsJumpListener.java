/*
 * Click listener for the special active feeds screen. Every click passes the activity to
 * QZoneJumpUrlManager.jump, and the clicked view is ignored, so the jump depends only on the
 * activity.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class SpecialActiveFeedsJumpListener
	implements View.OnClickListener
{
	final QZoneSpecialActiveFeedsActivity activity;

	public SpecialActiveFeedsJumpListener(QZoneSpecialActiveFeedsActivity paramQZoneSpecialActiveFeedsActivity)
	{
		this.activity = paramQZoneSpecialActiveFeedsActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onClick(View paramView)
	{
		QZoneJumpUrlManager.jump(this.activity);
	}
}
