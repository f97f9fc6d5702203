/*
 * Dialog button handler that opens a scheme URL in the fragment's host activity, or only dismisses
 * the dialog when no URL is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import mqq.app.MobileQQ;

public class SchemeDialogClickListener implements DialogInterface.OnClickListener {
    final AlbumListTabFragment fragment;
    final String url;
    public SchemeDialogClickListener(AlbumListTabFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // TextUtils.isEmpty treats both null and an empty string as no URL. When a URL is present,
        // the dialog is not dismissed here.
        if (TextUtils.isEmpty(this.url)) {
            paramDialogInterface.dismiss();
        } else {
            SchemeInfo localSchemeInfo = new SchemeInfo(this.url);
            QZoneSchemeManager.handleScheme(this.fragment.host.getActivity(), localSchemeInfo);
        }
    }
}
