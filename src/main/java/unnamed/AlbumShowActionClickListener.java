package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.syteria.proxy.albumcomponent.widget.AlbumShowDialog;

/**
 * Action button of AlbumShowDialog: hands the click to the caller's listener as button 0, then
 * closes the dialog.
 */
public class AlbumShowActionClickListener implements View.OnClickListener {
    final AlbumShowDialog dialog;
    final DialogInterface.OnClickListener listener;

    public AlbumShowActionClickListener(AlbumShowDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(this.dialog, 0);
        }
        this.dialog.dismiss();
    }
}
