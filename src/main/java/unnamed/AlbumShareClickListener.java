/*
 * Click handler that opens a stored URL using the base context of the fragment host's activity. It
 * then reports the click with the stored action value and the logged-in user's numeric id as a
 * string.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;

class AlbumShareClickListener implements View.OnClickListener {
    final AlbumBaseTabFragment fragment;

    final String url;

    final String reportAction;

    AlbumShareClickListener(AlbumBaseTabFragment fragment, String url, String reportAction) {
        this.fragment = fragment;
        this.url = url;
        this.reportAction = reportAction;
    }

    @Override
    public void onClick(View view) {
        WebLauncher.open(this.url, this.fragment.host.getContainerActivity().getBaseContext(), null);
        // The report comes after the open call, so an exception while opening skips it.
        QBossReportManager.getInstance().reportClick(this.reportAction, String.valueOf(LoginData.getInstance().getUin()));
    }
}
