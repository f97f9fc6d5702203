/*
 * Menu-button click handler for the user home page. It reports the tab click, then toggles the
 * activity's action sheet: a showing sheet is closed through ActionSheetHelper with the activity
 * context, and a hidden one is shown.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.tencent.widget.ActionSheetHelper;

import mqq.app.MobileQQ;

// 主页的ActionSheet的ClickListener
public class UserHomeMenuClickListener implements View.OnClickListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeMenuClickListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        this.activity.reportTabClick();
        // With no action sheet, only the report is sent.
        if (this.activity.actionSheet != null) {
            if (this.activity.actionSheet.isShowing()) {
                ActionSheetHelper.dismissActionSheet(this.activity.getActivityContext(), this.activity.actionSheet);
            } else {
                this.activity.actionSheet.show();
            }
        }

    }
}
