package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DetailDismissDialogListener implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public DetailDismissDialogListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button closes the dialog; which button was pressed makes no difference.
        dialog.dismiss();
    }
}
