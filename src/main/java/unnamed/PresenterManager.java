package unnamed;

import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.open.downloadnew.DownloadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The listener the app downloader tells of download progress, for the download buttons'
 * presenters: it holds the presenters whose apps are being downloaded, without keeping them alive.
 */
public class PresenterManager implements DownloadListener {
    private static final PresenterManager INSTANCE = new PresenterManager();

    private final ArrayList<WeakReference<DownloadImmediatelyContract.Presenter>> presenters = new ArrayList<WeakReference<DownloadImmediatelyContract.Presenter>>();

    private PresenterManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static PresenterManager getInstance() {
        return INSTANCE;
    }

    /** A presenter is registered once; entries whose presenter is gone are dropped on the way. */
    public synchronized void register(DownloadImmediatelyContract.Presenter presenter) {
        for (int i = presenters.size() - 1; i >= 0; i--) {
            DownloadImmediatelyContract.Presenter registered = presenters.get(i).get();
            if (registered == null) {
                presenters.remove(i);
            } else if (registered == presenter) {
                return;
            }
        }
        presenters.add(new WeakReference<DownloadImmediatelyContract.Presenter>(presenter));
    }

    public synchronized void removePresenter(DownloadImmediatelyContract.Presenter presenter) {
        for (int i = presenters.size() - 1; i >= 0; i--) {
            DownloadImmediatelyContract.Presenter registered = presenters.get(i).get();
            if (registered == null || registered == presenter) {
                presenters.remove(i);
            }
        }
    }
}
