/*
 * Click handler that reports a deselection (false) for the clicked view to the card listener.
 */
package unnamed;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final ActionCard card;
    
    SkipClickListener(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
		this.card.listener.onSelectChanged(v, false);
	}
	
}
