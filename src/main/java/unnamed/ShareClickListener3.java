/*
 * Click handler that forwards the clicked view to the card listener's fourth-item callback when a
 * listener is set.
 */
package unnamed;

import android.view.View;

class ShareClickListener3 implements View.OnClickListener {
    final ActionCard card;
    
    ShareClickListener3(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
	    if(this.card.listener != null) {
	    	this.card.listener.onFourthItemClick(v);
	    }
	}
	
}
