/*
 * Click handler that reports a deselection (false) for the clicked view to the card's listener,
 * and does nothing when the card has no listener.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ActionCard card;
    
    CancelClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
        if (this.card.listener != null) {
            this.card.listener.onSelectChanged(v, false);
        }
	}
	
}
