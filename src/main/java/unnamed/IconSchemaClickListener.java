/*
 * Click handler that opens the schema stored under "iconSchema" in its parameter map, using the
 * card's activity.
 */
package unnamed;

import android.view.View;

class IconSchemaClickListener implements View.OnClickListener {
    final ActionCard card;
    final java.util.HashMap params;
    
    IconSchemaClickListener(ActionCard card, java.util.HashMap params) {
        this.card = card;
        this.params = params;
    }
    
	@Override
	public void onClick(View v) {
		// The map is read at click time, so later changes to it take effect; a missing key passes
		// null as the schema.
		WebLauncher.openSchema((String)this.params.get("iconSchema"), this.card.activity, null);
	}
}
