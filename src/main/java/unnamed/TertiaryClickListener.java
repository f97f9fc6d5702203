/*
 * Click handler for the panel's third button that reports a deselection (false) for the clicked
 * view to the panel's action listener.
 */
package unnamed;

import android.view.View;

class TertiaryClickListener implements View.OnClickListener {
    final CardPanel panel;
    
    TertiaryClickListener(CardPanel panel) {
        this.panel = panel;
    }
    
	@Override
	public void onClick(View v) {
		this.panel.actionListener.onSelectChanged(v, false);
	}
	
}
