/*
 * Click handler that passes the clicked view straight to the card listener's dismiss callback.
 */
package unnamed;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ActionCard card;
    
    CloseClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
		this.card.listener.onDismiss(v);
	}
	
}
