/*
 * On click, opens the adapter's delete menu for this row and then reports a statistic event.
 */
package unnamed;

import android.view.View;

class OwnerActionClickListener implements View.OnClickListener {
    final SharingOwnersAdapter host;
    final int position;

    OwnerActionClickListener(SharingOwnersAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passing confirmedCount as the offset is what lets the delete listener turn this row
        // position into a normalMembers index.
        this.host.showDeleteMenu(this.position, this.host.confirmedCount);
        StatReporter.getInstance().report(326, 14, "6", true, null);
    }
}
