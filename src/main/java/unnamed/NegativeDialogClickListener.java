/*
 * Cancels the current dialog through the shared dialog manager when clicked. The stored host is
 * never read.
 */
package unnamed;

import android.content.DialogInterface;

class NegativeDialogClickListener implements DialogInterface.OnClickListener{
    NegativeDialogClickListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogManager.getInstance().cancelDialog();
    }
}
