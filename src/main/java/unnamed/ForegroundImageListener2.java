/*
 * Image-load callback that, once an image arrives, records whether a drawable was delivered,
 * stores it as the layout's foreground image and then makes the layout and its attached view lay
 * out again. Cancel, failure and progress events do nothing, so the layout keeps its previous
 * image state.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.text.TextCellLayout;

public class ForegroundImageListener2 implements ImageLoader.ImageLoadListener
{
    final TextCellLayout layout;

    public ForegroundImageListener2(TextCellLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
    {
    }

    @Override
    public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
    {
    }

    @Override
    public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
    {
        // The loaded flag is false for a null drawable, and that null is still stored as the
        // foreground on the next line.
        TextCellLayout.setImageLoaded(this.layout, paramDrawable != null);
        TextCellLayout.setForegroundImage(this.layout, paramDrawable);
        // Both layout requests come after the image state is stored, so the next pass measures
        // with the new image.
        this.layout.forceRequestLayout();
        TextCellLayout.getAttachedView(this.layout).requestLayout();
    }

    @Override
    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
    {
    }
}
