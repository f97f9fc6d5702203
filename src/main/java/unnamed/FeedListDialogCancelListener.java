package unnamed;

import android.content.DialogInterface;

class FeedListDialogCancelListener implements DialogInterface.OnCancelListener {
    FeedListDialogCancelListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel, such as the back key, ends in a dismiss.
        DialogManager.getInstance().dismissDialog();
    }
}
