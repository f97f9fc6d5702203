/*
 * Dismisses the current dialog through the shared dialog manager on click. The stored host is not
 * read.
 */
package unnamed;

import android.content.DialogInterface;

class PositiveDialogClickListener implements DialogInterface.OnClickListener {
    PositiveDialogClickListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismissDialog();
    }
}
