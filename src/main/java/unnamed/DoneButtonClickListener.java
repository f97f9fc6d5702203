/*
 * Bottom-bar click handler that forwards every click to onDoneClicked, which either commits
 * pending edits or closes the popup.
 */
package unnamed;

import android.view.View;

class DoneButtonClickListener implements View.OnClickListener {

    final HomePanelPopupWindow popupWindow;

    DoneButtonClickListener(HomePanelPopupWindow self) {
        popupWindow = self;
    }


    @Override
    public void onClick(View v) {
        popupWindow.onDoneClicked();
    }
}
