/*
 * Animation listener that holds the praise view but reacts to neither callback, for playback where
 * nothing should follow the end or the load.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

public class PraiseAnimationNoopListener
    implements ZipAnimationDrawable.OnAnimationListener
{

    public PraiseAnimationNoopListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    @Override
    public void onAnimationFinished()
    {
    }

    @Override
    public void onDrawableLoaded()
    {
    }

    final CustomPraiseView view;
}
