package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$1$1;

import cooperation.qzone.zipanimate.ZipLoadedListener;

/**
 * Listener for the particle zip load; the flag field is kept but onZipLoaded does not read it.
 */
public class PraiseZipLoadedListener
    implements ZipLoadedListener
{

    public PraiseZipLoadedListener(CustomPraiseView custompraiseview, boolean flag)
    {
        view = custompraiseview;
        this.flag = flag;
    }

    public void onZipLoaded(boolean flag)
    {
        // Only the first load counts. A false result leaves mIsFeatureLoaded false, so a later
        // callback can still set it and post again.
        if(!view.mIsFeatureLoaded)
        {
            view.mIsFeatureLoaded = flag;
            view.runOnMainThread(new CustomPraiseView$1$1(this));
        }
    }

    public final CustomPraiseView view;
    public final boolean flag;
}
