/*
 * Final UI-thread step of a video-tab image click; it matches the recent tab's version but passes
 * type 2. It opens the entry page with the repository photos, the clicked list and index from
 * AlbumVideoImageClickTask, and the footer state held in flag.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class AlbumVideoEntryPageTask
        implements Runnable {
    final AlbumVideoImageClickTask owner;
    final ArrayList list;
    final boolean flag;

    AlbumVideoEntryPageTask(AlbumVideoImageClickTask owner, ArrayList list, boolean flag) {
        this.owner = owner;
        this.list = list;
        this.flag = flag;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }

    }

    @Override
    public void run() {
        AlbumEnvEntryPageSection.getInstance().showEntryPage(owner.owner.fragment.hostProvider.getActivity(), owner.owner.fragment.albumId, list, owner.list, owner.index, flag, 2);
    }
}
