package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.publish.ui.publishmodule.NewCardModule$4$1;

public class CommonImageLoadListener implements ImageLoadListener2 {
    public final NewCardModule owner;

    CommonImageLoadListener(NewCardModule owner) {
        this.owner = owner;
    }

    @Override
    public void onImageCanceled(String str, ImageLoadOptions options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoadOptions options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
        // The drawable is handed to the host's runOnUiThread, not applied inside the callback.
        // Cancel, failure and progress leave the card unchanged.
        owner.getHost().runOnUiThread(new NewCardModule$4$1(this, drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoadOptions options) {
    }
}
