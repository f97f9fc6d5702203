/*
 * Click handler for the panel title that sends a report event and then either leaves or enters
 * edit mode on the popup window.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class EditButtonClickListener implements View.OnClickListener {

    final HomePanelPopupWindow popupWindow;

    EditButtonClickListener(HomePanelPopupWindow self) {
        popupWindow = self;
    }


    @Override
    public void onClick(View v) {
        // The report call depends on the current mode, so it runs before the mode is flipped
        // below.
        if (popupWindow.editMode) {
            LpReportInfo_pf00064.allReport(128, 2, 2);
        } else {
            LpReportInfo_pf00064.allReport(127, 8, 2);
        }
        // In edit mode the click closes the window, and dismiss() returns to the committed lists
        // without saving. Otherwise edit mode starts on fresh copies, and the flag is cleared so
        // Done has nothing to save yet.
        if (popupWindow.editMode) {
            popupWindow.dismiss();
        } else {
            popupWindow.editMode = !popupWindow.editMode;
            popupWindow.switchMode(popupWindow.editMode, true);
            popupWindow.hasPendingChange = false;
        }
    }
}
