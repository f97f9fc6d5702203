/*
 * Click handler that reports an unchecked state (false) for the clicked view to the card listener,
 * and is skipped when no listener is set.
 */
package unnamed;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final ActionCard card;
    
    DismissClickListener2(ActionCard card) {
        this.card = card;
    }
    
	@Override
	public void onClick(View v) {
        if (this.card.listener != null) {
            this.card.listener.onCheckedChanged(v, false);
        }
	}
	
}
