/*
 * Opens one album when its view is clicked: it first sends a report event, then asks the album
 * manager to open the stored album id, using the adapter's context cast to an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class BusinessAlbumClickListener implements View.OnClickListener {
    final AlbumListAdapter owner;
    final BusinessAlbumInfo albumInfo;
    
    BusinessAlbumClickListener(AlbumListAdapter adapter, BusinessAlbumInfo albumInfo) {
        this.owner = adapter;
        this.albumInfo = albumInfo;
    }
    
    @Override
    public void onClick(View v) {
        LpReportInfo_pf00064.allReport(602, 11, 5);
        AlbumManager2.getInstance().openAlbum((Activity) owner.context, albumInfo.mAlbumId, null);
    }
}
