/*
 * Confirmation handler for the pin-to-top sheet. It reports the jhan_feedzhiding event with a
 * string taken from the fragment's resources.
 */
package unnamed;

import android.content.DialogInterface;

class TopFeedConfirmListener implements DialogInterface.OnClickListener {
    final TopFeedActionListener listener;

    TopFeedConfirmListener(TopFeedActionListener topFeedActionListener) {
        this.listener = topFeedActionListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is not checked, so any button reaches this report.
        listener.fragment.reportEvent("jhan_feedzhiding", listener.fragment.getString(2131495225));
    }
}
