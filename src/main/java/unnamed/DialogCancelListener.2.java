package unnamed;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    DialogCancelListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel, such as the back key, ends in a dismiss.
        DialogManager.getInstance().dismissDialog();
    }
}
