package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$4$1;

import cooperation.qzone.zipanimate.ZipLoadedListener;

public class PraiseZipSizeUpdateListener
    implements ZipLoadedListener
{

    public PraiseZipSizeUpdateListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    /**
     * mIsComboLoaded follows every callback, true or false, and a main-thread runnable is posted each
     * time.
     */
    public void onZipLoaded(boolean flag)
    {
        view.mIsComboLoaded = flag;
        view.runOnMainThread(new CustomPraiseView$4$1(this));
    }

    public final CustomPraiseView view;
}
