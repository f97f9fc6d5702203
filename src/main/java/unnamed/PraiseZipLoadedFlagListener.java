package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$3$1;

import cooperation.qzone.zipanimate.ZipLoadedListener;

public class PraiseZipLoadedFlagListener
    implements ZipLoadedListener
{

    public PraiseZipLoadedFlagListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    public void onZipLoaded(boolean flag)
    {
        // The first successful load wins. After mIsFeatureLoaded becomes true, later callbacks
        // change nothing and post nothing.
        if(!view.mIsFeatureLoaded)
        {
            view.mIsFeatureLoaded = flag;
            view.runOnMainThread(new CustomPraiseView$3$1(this));
        }
    }

    public final CustomPraiseView view;
}
