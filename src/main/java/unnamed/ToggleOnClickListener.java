/*
 * Click handler that reports a checked state (true) for the clicked view to the header toolbar
 * item's action listener, and is skipped when that listener is unset.
 */
package unnamed;

import android.view.View;

class ToggleOnClickListener implements View.OnClickListener {
    final HeaderToolbarItem card;
    
    ToggleOnClickListener(HeaderToolbarItem card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
        if (this.card.actionListener != null) {
            this.card.actionListener.onCheckedChanged(v, true);
        }
	}
	
}
