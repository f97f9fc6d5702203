/*
 * Click handler that forwards the clicked view to the card listener's dismiss callback, and does
 * nothing if no listener is set.
 */
package unnamed;

import android.view.View;

class ExpandClickListener2 implements View.OnClickListener {
    final ActionCard card;
    
    ExpandClickListener2(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
        if (this.card.listener != null) {
            this.card.listener.onDismiss(v);
        }
	}
	
}
