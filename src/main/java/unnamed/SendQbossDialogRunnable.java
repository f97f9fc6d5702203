/*
 * Logs, then builds a dialog from AlbumEnvEntryPageSection using the hostController's activity and
 * passes it to the album presenter's show method. hostController and its activity must be
 * available when this runs, because neither is null-checked.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class SendQbossDialogRunnable implements Runnable {
    final AlbumListTabFragment fragment;
    public SendQbossDialogRunnable(AlbumListTabFragment fragment){
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        FLog.debug(AlbumListTabFragment.getLogTag(this.fragment), "send Qboss getQbossForAlbumDialog");
        this.fragment.albumPresenter.show(AlbumEnvEntryPageSection.getInstance().createDialog(this.fragment.hostController.getActivity()));
    }
}
