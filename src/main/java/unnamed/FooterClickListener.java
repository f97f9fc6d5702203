/*
 * Click handler that forwards the clicked view to the card listener's fourth-item callback.
 */
package unnamed;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final ActionCard card;
    
    FooterClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
		this.card.listener.onFourthItemClick(v);
	}
	
}
