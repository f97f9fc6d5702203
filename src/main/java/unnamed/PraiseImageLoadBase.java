/*
 * Shared base for the praise view's image-load listeners that keeps the view and supplies empty
 * cancel, failure and progress handlers, so subclasses implement only onImageLoaded and a failed
 * load leaves the view as it was.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

public abstract class PraiseImageLoadBase
    implements ImageLoader.ImageLoadListener
{

    PraiseImageLoadBase(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    @Override
    public void onImageCanceled(String s, ImageLoader.Options imageloadoptions)
    {
    }

    @Override
    public void onImageFailed(String s, ImageLoader.Options imageloadoptions)
    {
    }

    @Override
    public void onImageProgress(String s, float f, ImageLoader.Options imageloadoptions)
    {
    }

    final CustomPraiseView view;
}
