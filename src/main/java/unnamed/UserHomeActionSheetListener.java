/*
 * Button-click callback for the user home page's more-actions sheet. It closes the sheet, looks up
 * the tapped item by its index, and for item id 207 toggles the follow state.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import mqq.app.MobileQQ;

public class UserHomeActionSheetListener implements ActionSheet.OnButtonClickListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeActionSheetListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View view, int which) {
        // The sheet is dismissed before the item lookup, so every tap closes it, even when no item
        // exists at that index.
        ActionSheetHelper.dismissActionSheet(this.activity.getActivityContext(), QZoneUserHomeActivity.getMoreActionSheet(this.activity));
        ActionMenuItem item = QZoneUserHomeActivity.getMoreActionSheet(this.activity).getMenuItem(which);
        if (item != null) {
            // Only id 207 is handled; any other id just closes the sheet.
            switch(item.id) {
            case 207:
                byte followType;
                // followType is 4 when userInfo.isReverseBlack is set and 1 otherwise; both values
                // go to toggleFollow.
                if (this.activity.userInfo.isReverseBlack) {
                    followType = 4;
                } else {
                    followType = 1;
                }

                this.activity.toggleFollow(followType);
            }
        }

    }
}
