/*
 * Click handler that reports an unchecked state (false) for the clicked view to the card listener.
 */
package unnamed;

import android.view.View;

class HideClickListener implements View.OnClickListener {
    final ActionCard card;
    
    HideClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
		this.card.listener.onCheckedChanged(v, false);
	}
	
}
