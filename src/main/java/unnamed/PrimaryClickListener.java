/*
 * Click handler that forwards the clicked view to the show callback of the panel's action
 * listener.
 */
package unnamed;

import android.view.View;

class PrimaryClickListener implements View.OnClickListener {
    final CardPanel panel;
    
    PrimaryClickListener(CardPanel panel) {
        this.panel = panel;
    }
    
	@Override
	public void onClick(View v) {
		this.panel.actionListener.onShow(v);
	}
	
}
