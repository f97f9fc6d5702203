/*
 * Click handler that passes the clicked view to the card listener's show callback.
 */
package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ActionCard card;
    
    ConfirmClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
		this.card.listener.onShow(v);
	}
	
}
