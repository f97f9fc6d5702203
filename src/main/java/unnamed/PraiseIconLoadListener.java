/*
 * Hands a loaded drawable to the praise view through runOnMainThread inside a view runnable, while
 * cancel, failure and progress keep the empty handlers of PraiseImageLoadBase.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$10$1;

public class PraiseIconLoadListener extends PraiseImageLoadBase
{

    public PraiseIconLoadListener(CustomPraiseView custompraiseview)
    {
        super(custompraiseview);
        view = custompraiseview;
    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options imageloadoptions)
    {
        // The string argument plays no part; only the drawable is wrapped.
        view.runOnMainThread(new CustomPraiseView$10$1(this, drawable));
    }

    public final CustomPraiseView view;
}
