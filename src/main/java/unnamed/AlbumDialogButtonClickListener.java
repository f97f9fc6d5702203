package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import mqq.app.MobileQQ;

/**
 * The promotion dialog's button: opens its scheme url, or only closes the dialog without one.
 */
public class AlbumDialogButtonClickListener implements DialogInterface.OnClickListener {
    final AlbumListTabSpecViewController controller;
    final String url;

    public AlbumDialogButtonClickListener(AlbumListTabSpecViewController controller, String url) {
        this.controller = controller;
        this.url = url;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(this.url)) {
            dialog.dismiss();
        } else {
            QZoneSchemeManager.handleScheme(this.controller.activity, new SchemeInfo(this.url));
        }
    }
}
