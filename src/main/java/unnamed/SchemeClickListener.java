/*
 * Click listener that opens a fixed scheme URL through QZoneSchemeManager, then reports the click
 * via QBossReportManager with reportAction and the current login uin. The URL and report action
 * are fixed at construction, so one instance serves one link.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class SchemeClickListener implements View.OnClickListener {
    final AlbumBaseTabFragment fragment;
    final String schemeUrl;
    final String reportAction;
    public SchemeClickListener(AlbumBaseTabFragment fragment, String schemeUrl, String reportAction) {
        this.fragment = fragment;
        this.schemeUrl = schemeUrl;
        this.reportAction = reportAction;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(View paramView) {
        // host and its activity must be set when the click arrives. The scheme handler
        // receives the activity's base context.
        QZoneSchemeManager.handleScheme(this.schemeUrl, this.fragment.host.getActivity().getBaseContext(), null);
        // The uin is read at click time, not at construction, so it reflects the account that is
        // logged in when the click happens.
        String str = String.valueOf(LoginData.getInstance().getUin());
        QBossReportManager.getInstance().reportType2(this.reportAction, str);
    }
}
