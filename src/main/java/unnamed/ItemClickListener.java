/*
 * Opens the album behind a tapped item, whose view carries its AlbumCacheData as a tag. Albums
 * owned by the current account are not opened. Restricted albums the viewer may not access go
 * through the three-argument openAlbum, and all others go through the plain one. Every album tap
 * is reported, whether or not an album opens.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * AlbumListAdapter 中相册 item 的点击监听
 */
public class ItemClickListener implements View.OnClickListener {

    final AlbumListAdapter host;

    public ItemClickListener(AlbumListAdapter adapter) {
        host = adapter;
    }

    //点击 item
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();

        if(tag instanceof AlbumCacheData){
            AlbumCacheData cacheData = (AlbumCacheData) tag;
            if (cacheData != null && cacheData.ownerUin != ToastManager.getInstance().getCurrentUin()) {
                if (AlbumUtils.hasRestrictedRights(cacheData.albumrights) && !cacheData.allowAccess) {
                    host.openAlbum(cacheData, 0, null);
                }else{
                    host.openAlbum(cacheData);
                }
            }
            LpReportInfo_pf00064.allReport(326, 1, 33);
        }
    }
}
