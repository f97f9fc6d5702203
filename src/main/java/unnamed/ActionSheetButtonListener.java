/*
 * Handles taps on an action sheet's buttons for a PhotoActivity. It logs each tap to the RDM
 * message collector, changes the activity's selection or edit state according to the button index,
 * and then dismisses the sheet.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

/**
 * ActionSheet按钮点击监听
 */
public class ActionSheetButtonListener implements ActionSheet.OnButtonClickListener {
	final PhotoActivity activity;
	final ActionSheet actionSheet;

	public ActionSheetButtonListener(PhotoActivity activity, ActionSheet sheet) {
		this.activity = activity;
		this.actionSheet = sheet;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void OnClick(View view, int which) {
		// The logged text reads "[Actvity] <logTag>  click view  id:<hex id>which:<n>". The view
		// part is left out when view is null.
		StringBuilder sb = new StringBuilder();
		sb.append("[Actvity] ").append(activity.logTag);
		if (view != null) {
			sb.append("  click view  id:").append(Integer.toHexString(view.getId()));
		}
		sb.append("which:").append(which);
		RDMEtraMsgCollector.getInstance().addMessage(sb.toString());
		
		switch (which) {
			case 0:
				activity.isSelecting = false;
				activity.cancelSelect();
				activity.resetState();
				break;
			// Button 1 clears the photos and refreshes the view only while
			// PhotoActivity.pendingCount is above zero.
			case 1:
				if (PhotoActivity.pendingCount > 0) {
					activity.clearPhotos();
					activity.refreshView();
					ClickReport.reportIntsWithArgs(347, 3, "", true, new String[0]);
					break;
				}
				// 无待处理项时继续执行下一分支
			case 2:
				activity.isSelecting = false;
				activity.isEditing = true;
				activity.enterEditMode();
				activity.onEditChanged();
				break;
		}
		// This runs for every index, including indexes that match no case: for example, which = 5
		// only logs and dismisses.
		actionSheet.dismissSheet();
	}
}
