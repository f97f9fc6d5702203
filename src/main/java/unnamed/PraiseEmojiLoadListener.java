/*
 * Image-load listener that hands a loaded drawable to the praise view inside a view runnable via
 * runOnMainThread; cancel, failure and progress stay the empty defaults of PraiseImageLoadBase.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView$13$1;

public class PraiseEmojiLoadListener extends PraiseImageLoadBase
{

    public PraiseEmojiLoadListener(CustomPraiseView custompraiseview)
    {
        super(custompraiseview);
        view = custompraiseview;
    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options imageloadoptions)
    {
        // Neither the string nor the options are used; the drawable is the only value passed
        // along.
        view.runOnMainThread(new CustomPraiseView$13$1(this, drawable));
    }

    public final CustomPraiseView view;
}
