/*
 * Final UI-thread step of a recent-tab image click. It opens the entry page with the fragment's
 * activity and albumId, the repository photos, the clicked list and index from the owning click
 * task, the footer state and type 1.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class AlbumRecentEntryPageTask
        implements Runnable {
    final AlbumRecentImageClickTask owner;
    final ArrayList list;
    final boolean footerVisible;

    AlbumRecentEntryPageTask(AlbumRecentImageClickTask owner, ArrayList list, boolean footerVisible) {
        this.owner = owner;
        this.list = list;
        this.footerVisible = footerVisible;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        AlbumEnvEntryPageSection.getInstance().showEntryPage(owner.owner.fragment.hostProvider.getActivity(), owner.owner.fragment.albumId, list, owner.list, owner.index, footerVisible, 1);
    }
}
