/*
 * Stores a loaded image straight into the view's mCenterDrawable field, without runOnMainThread
 * and without asking for a redraw; other load outcomes do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

public class PraiseImageFieldListener extends PraiseImageLoadBase
{

    public PraiseImageFieldListener(CustomPraiseView custompraiseview)
    {
        super(custompraiseview);
        view = custompraiseview;
    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options imageloadoptions)
    {
        view.mCenterDrawable = drawable;
    }

    final CustomPraiseView view;
}
