/*
 * Defers a call that asks the AlbumEnvEntryPageSection singleton to show its entry page for the
 * captured fragment. Nothing happens until run is called, and each run repeats the call.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import mqq.app.MobileQQ;

public class ShowEntryPageRunnable implements Runnable {
    final AlbumListTabFragment fragment;
    public ShowEntryPageRunnable(AlbumListTabFragment fragment){
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        AlbumEnvEntryPageSection.getInstance().showEntryPage(this.fragment);
    }
}
