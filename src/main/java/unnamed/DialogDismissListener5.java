package unnamed;

import android.content.DialogInterface;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

/**
 * Button that only closes its dialog.
 */
public class DialogDismissListener5 implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;

    public DialogDismissListener5(QzoneWnsConfigEditerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
