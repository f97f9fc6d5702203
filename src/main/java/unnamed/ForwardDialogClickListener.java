/*
 * Dialog click handler that acts only on index 0. For that index it cancels the forward share
 * using the PhotoActivity's intent, sets result 0 on the host activity and finishes it; any other
 * index does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.forward.ForwardSdkShareOption;

import mqq.app.MobileQQ;

/**
 * 取消转发
 */
public class ForwardDialogClickListener implements DialogInterface.OnClickListener {
	final PhotoActivity activity;
	final Activity hostActivity;

	public ForwardDialogClickListener(PhotoActivity activity, Activity hostActivity) {
		this.activity = activity;
		this.hostActivity = hostActivity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is a list item position, not one of DialogInterface's negative BUTTON constants,
		// so the positive, negative and neutral buttons fall to default.
		switch (which) {
			case 0:
				// The intent comes from the PhotoActivity, while the cancel, result and finish
				// calls go to hostActivity, so these may be two different activities.
				ForwardSdkShareOption.cancelShare(hostActivity, activity.getIntent(), false);
				hostActivity.setResult(0);
				hostActivity.finish();
				break;
			default:
				break;
		}
	}
}
