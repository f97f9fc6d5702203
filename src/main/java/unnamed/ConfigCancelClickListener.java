/*
 * Dialog button handler for the config editor that first hides the soft keyboard through the
 * activity's static hideKeyboard helper and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

public class ConfigCancelClickListener implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;
    /**
     * View handed to hideKeyboard when the button is pressed.
     */
    final View view;

    public ConfigCancelClickListener(QzoneWnsConfigEditerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QzoneWnsConfigEditerActivity.hideKeyboard(activity, view);
        dialog.dismiss();
    }
}
