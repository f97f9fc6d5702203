/*
 * Click handler that records the click, hides the fragment's panel and starts SelectMemberActivity
 * for a result, so the user can pick friends.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import android.content.Intent;
import android.view.View;

import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class MemberSelectClickListener implements View.OnClickListener
{
	final QzoneMoodFragment activity;
	
	MemberSelectClickListener(final QzoneMoodFragment activity)
	{
		this.activity = activity;
	}

    @Override
    public void onClick(final View v)
    {
		RDMEtraMsgCollector.getInstance().addNoramlClickAction(activity.simpleClassname, v);		
    	
		activity.setPanelVisible(false);
		// The extras limit the picker to friends and require at least one pick, with the upper
		// bound taken from QZoneConfigHelper.getSelectMemberMax().
		Intent intent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
		intent.putExtra("param_only_friends", true);
		intent.putExtra("param_min", 1);
		intent.putExtra("param_max", QZoneConfigHelper.getSelectMemberMax());
		// The pick comes back to the fragment's result handler under request code 20110905, so
		// that handler must check this same value.
		activity.startActivityForResult(intent, 20110905);
		
		// The usage report is sent after the picker has been launched.
		LpReportInfo_pf00064.allReport(586, 31);
    }
}
