/*
 * Click handler for the add-owner cell of the sharing-owners grid. It opens a selector to pick new
 * owners and sends a usage report; when the adapter has no album, nothing happens.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;

import mqq.app.MobileQQ;

public class SharingOwnerClickListener implements View.OnClickListener {
    final SharingOwnersGridAdapter adapter;

    public SharingOwnerClickListener(SharingOwnersGridAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (SharingOwnersGridAdapter.getAlbum(adapter) != null) {
            // Album type 11 picks from the member selector and reports with code "6"; every other
            // type uses the friend selector.
            if (SharingOwnersGridAdapter.getAlbum(adapter).albumtype == 11) {
                AlbumEnvCommon.getInstance().openMemberSelector(SharingOwnersGridAdapter.getActivity(adapter), -1, 14);
                AlbumEnvCommon.getInstance().report(402, 5, "6", true, SharingOwnersGridAdapter.getAlbum(adapter).albumid);
            } else {
                // Only as many friends as the album still has room for can be chosen: a maximum of
                // 10 with 3 owners gives 7.
                int needNum = SharingOwnersGridAdapter.getMaxOwners(adapter) - SharingOwnersGridAdapter.getAlbum(adapter).getSharingOwnersNumber();
                AlbumEnvCommon.getInstance().openFriendSelector(SharingOwnersGridAdapter.getActivity(adapter), 1, needNum, -1, 12);
            }
            // This report is separate from the one above: types 9 and 8 add a report with code "3"
            // or "2", and type 11 gets only its own report.
            if (SharingOwnersGridAdapter.getAlbum(adapter).albumtype == 9) {
                AlbumEnvCommon.getInstance().report(402, 4, "3", true, SharingOwnersGridAdapter.getAlbum(adapter).albumid);
            } else if (SharingOwnersGridAdapter.getAlbum(adapter).albumtype == 8) {
                AlbumEnvCommon.getInstance().report(402, 4, "2", true, SharingOwnersGridAdapter.getAlbum(adapter).albumid);
            }
        }
    }
}
