/*
 * Receives ImageLoader results for a VipBarBinder. Only a successful load does anything: it shows
 * the drawable in the binder's image view and resizes the view and bottom bar from the drawable's
 * size. On cancel, failure or progress nothing happens, so the image stays hidden as bind left it.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * VipBarBinder 的 ImageLoader.ImageLoadListener 实现
 */
public class ImageLoadCallback implements ImageLoader.ImageLoadListener {

    public final VipBarBinder owner;

    ImageLoadCallback(VipBarBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onImageCanceled(String s, ImageLoader.Options loadOptions) {

    }

    @Override
    public void onImageFailed(String s, ImageLoader.Options loadOptions) {

    }

    //成功回调
    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options loadOptions) {
        // Posting through the view runs the update on the UI thread, where view changes belong.
        VipBarBinder.getImage(owner).post(new Runnable(){

            @Override
            public void run() {
                ImageView imageview = VipBarBinder.getImage(owner);
                if(imageview != null) {
                    imageview.setImageDrawable(drawable);
                    imageview.setVisibility(View.VISIBLE);
                    Drawable drawableCpy = drawable;
                    int h = drawableCpy.getIntrinsicHeight();
                    int k = drawable.getIntrinsicWidth();

                    // Height is passed first and width second, which matches the parameter order
                    // of resizeImage.
                    VipBarBinder.relayout(owner, h, k);
                }
            }
        });

    }

    @Override
    public void onImageProgress(String s, float v, ImageLoader.Options loadOptions) {

    }
}
