/*
 * Click handler for one popup row: it passes the row's stored values and a fixed 2 to the owner's
 * listener, if one is set, then posts a PopupMenuDismissTask on the tapped view.
 */
package unnamed;

import android.view.View;

public class PopupMenuPanelItemClickListener
        implements View.OnClickListener {
    final String label;
    final String extra;
    final int actionType;
    final int position;
    public final PopupMenuPanel owner;

    /**
     * addItem passes the item's url as extra, its position as actionType and its sub-position as
     * position.
     */
    PopupMenuPanelItemClickListener(PopupMenuPanel owner, String label, String extra, int actionType, int position) {
        this.owner = owner;
        this.label = label;
        this.extra = extra;
        this.actionType = actionType;
        this.position = position;
    }

    public void onClick(View v) {
        if (this.owner.listener != null) {
            this.owner.listener.onItemSelected(this.label, this.extra, this.actionType, this.position, 2);
        }
        v.post(new PopupMenuDismissTask(this));
    }
}
