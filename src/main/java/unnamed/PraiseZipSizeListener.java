package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$2$1;

import cooperation.qzone.zipanimate.ZipLoadedListener;

public class PraiseZipSizeListener
    implements ZipLoadedListener
{

    public PraiseZipSizeListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    /**
     * Unlike the particle listeners, this overwrites mIsComboLoaded on every callback, including with
     * false, and always posts.
     */
    public void onZipLoaded(boolean flag)
    {
        view.mIsComboLoaded = flag;
        view.runOnMainThread(new CustomPraiseView$2$1(this));
    }

    public final CustomPraiseView view;
}
