/*
 * Click handler that forwards the clicked view to the panel's action listener as a dismiss event.
 */
package unnamed;

import android.view.View;

class CardDismissClickListener implements View.OnClickListener {
    final CardPanel panel;
    
    CardDismissClickListener(CardPanel panel) {
        this.panel = panel;
    }
    
	@Override
	public void onClick(View v) {
		this.panel.actionListener.onDismiss(v);
	}
	
}
