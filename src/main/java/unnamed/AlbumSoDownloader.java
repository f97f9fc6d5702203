/*
 * On panel init, starts downloading the album's picture-quality native library, and also the
 * beauty library only when beauty is enabled.
 */
package unnamed;

import android.content.Intent;

import com.syteria.util.PhotoBeautyUtil;

import cooperation.qzone.util.AlbumLibDownloaderUtil;

public class AlbumSoDownloader extends BaseVideoPanel {
    @Override
    public void init(Intent intent) {
        super.init(intent);
        this.downloadSos();
    }

    private void downloadSos() {
        AlbumLibDownloaderUtil.getInstance().downloadPicQulatitySo();
        if (PhotoBeautyUtil.isBeautyEnabled()) {
            AlbumLibDownloaderUtil.getInstance().downloadPicBeautySo();
        }
    }
}
