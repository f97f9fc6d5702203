/*
 * Image-load callback for a multi-header cell. It sets the loaded drawable as the background of
 * the cell's image view, then resizes and centres the view to match the drawable.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.listitem.MultiHeaderCell;

public class MultiHeaderImageListener extends ImageListenerAdapter {
    final MultiHeaderCell cell;

    public MultiHeaderImageListener(MultiHeaderCell cell) {

        this.cell = cell;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {

        this.cell.imageView.setBackgroundDrawable(drawable);
        // The cast assumes the image view sits inside a LinearLayout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) cell.imageView.getLayoutParams();
        // Half the intrinsic size is treated as dp, so a 200x100 drawable gives 100x50 dp before
        // dpToPx turns it into pixels. Integer division drops the remainder for odd sizes.
        param.width = ViewUtils.dpToPx((drawable.getIntrinsicWidth() / 2));
        param.height = ViewUtils.dpToPx((drawable.getIntrinsicHeight() / 2));
        param.gravity = Gravity.CENTER;
        this.cell.imageView.setLayoutParams(param);
    }
}
