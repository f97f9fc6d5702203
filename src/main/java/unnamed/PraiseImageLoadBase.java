package unnamed;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

/**
 * Shared base for the praise image listeners. Cancel, failure and progress are ignored, so only
 * onImageLoaded can act.
 */
public abstract class PraiseImageLoadBase
    implements ImageLoadListener2
{

    PraiseImageLoadBase(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    @Override
    public void onImageCanceled(String s, ImageLoadOptions imageloadoptions)
    {
    }

    @Override
    public void onImageFailed(String s, ImageLoadOptions imageloadoptions)
    {
    }

    @Override
    public void onImageProgress(String s, float f, ImageLoadOptions imageloadoptions)
    {
    }

    final CustomPraiseView view;
}
