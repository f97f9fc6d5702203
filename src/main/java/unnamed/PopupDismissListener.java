/*
 * Popup dismiss callback tied to its ActionPopup; dismissing the popup triggers no action here.
 */
package unnamed;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ActionPopup owner;
    
    PopupDismissListener(ActionPopup popup) {
        this.owner = popup;
    }
    
	@Override
	public void onDismiss() {
				
	}
}
