/*
 * Click handler that first sends a list report event and then opens the host fragment's actionUrl
 * in a web page from the host's container activity.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class AlbumReportClickListener implements View.OnClickListener {
    final AlbumListTabFragment host;

    AlbumReportClickListener(AlbumListTabFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LpReportInfo_pf00064.allReport(326, 1, 2);
        WebLauncher.open(this.host.actionUrl, this.host.host.getContainerActivity(), null);
    }
}
