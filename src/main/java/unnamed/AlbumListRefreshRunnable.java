package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Shows the owner's cached albums: the list is replaced, regrouped into rows and the adapter synced.
 */
public class AlbumListRefreshRunnable implements Runnable {
    final AlbumListTabSpecViewController controller;
    private final AlbumDataApi dataSource = new AlbumDataProvider(null);

    public AlbumListRefreshRunnable(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArrayList albums = this.dataSource.getCachedAlbums(this.controller.ownerUin.longValue());
        if (albums == null) {
            return;
        }
        this.controller.albumList.clear();
        this.controller.albumList.addAll(albums);
        this.controller.albumRows.clear();
        this.controller.buildAlbumRows();
        AlbumEnvEntryPageSection.getInstance().syncAdapter(this.controller.activity, this.controller.adapter);
    }
}
