/*
 * Click handler that forwards the clicked view to the card listener's show callback when a
 * listener is set.
 */
package unnamed;

import android.view.View;

class ReportClickListener2 implements View.OnClickListener {
    final ActionCard card;
    
    ReportClickListener2(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
        if (this.card.listener != null) { 
        	this.card.listener.onShow(v);
        }
	}
	
}
