package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactDialogModule;

import mqq.app.MobileQQ;

/**
 * Shows the confirm dialog asked for by JS on the module's activity; the cancel button answers
 * onCancel and the confirm button onConfirm. Without an activity nothing is shown.
 */
public class ConfirmDialogTask implements Runnable {
    final QzoneReactDialogModule module;
    final String title;
    final String content;
    final String cancelBtn;
    final String confirmBtn;
    final Callback onCancel;
    final Callback onConfirm;

    public ConfirmDialogTask(QzoneReactDialogModule module, String title, String content, String cancelBtn, String confirmBtn,
            Callback onCancel, Callback onConfirm) {
        this.module = module;
        this.title = title;
        this.content = content;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Activity activity = this.module.getActivity();
        if (activity == null) {
            return;
        }
        this.module.util.showDialog(activity, this.title, this.content, this.cancelBtn, this.confirmBtn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onCancel != null) {
                            onCancel.invoke();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onConfirm != null) {
                            onConfirm.invoke();
                        }
                    }
                });
    }
}
