/*
 * Zip animation listener that takes the praise view out of layout once playback ends, and does
 * nothing when the drawable loads.
 */
package unnamed;

import android.view.View;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

public class PraiseAnimationEndHideListener
    implements ZipAnimationDrawable.OnAnimationListener
{

    public PraiseAnimationEndHideListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    @Override
    public void onAnimationFinished()
    {
        // The view leaves layout once the animation finishes.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onDrawableLoaded()
    {
    }

    final CustomPraiseView view;
}
