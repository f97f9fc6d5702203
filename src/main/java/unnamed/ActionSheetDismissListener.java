/*
 * Forwards the action sheet's dismiss event to PhotoActivity.onDismissed and keeps no state beyond
 * the activity it was built with.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

/**
 * ActionSheet关闭监听
 */
public class ActionSheetDismissListener implements ActionSheet.OnDismissListener {
	final PhotoActivity activity;

	public ActionSheetDismissListener(PhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void onDismiss() {
		activity.onDismissed();
	}
}
