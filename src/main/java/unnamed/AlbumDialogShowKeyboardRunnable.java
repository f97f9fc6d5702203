/*
 * Toggles the soft keyboard on behalf of an AlbumDialog, fetching the activity's input method
 * service when it runs.
 */
package unnamed;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

public class AlbumDialogShowKeyboardRunnable implements Runnable {
    final /* synthetic */ Activity activity;
    final /* synthetic */ AlbumDialog dialog;

    public AlbumDialogShowKeyboardRunnable(AlbumDialog albumDialog, Activity activity) {
        this.dialog = albumDialog;
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Nothing happens without an activity or without the dialog's inputEdit field. Otherwise
        // toggleSoftInput is called with show flags 0 and hide flag 2.
        if (this.activity != null && this.dialog.inputEdit != null) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }
}
