/*
 * Image-load callback for a normal header cell. It sets the loaded drawable as the background of
 * the cell's date view, then resizes and centres the view to match the drawable.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.listitem.NormalHeaderCell;

public class NormalHeaderImageListener extends ImageListenerAdapter {
    final NormalHeaderCell cell;

    public NormalHeaderImageListener(NormalHeaderCell cell) {

        this.cell = cell;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {

        this.cell.dateView.setBackgroundDrawable(drawable);
        // The cast assumes the date view sits inside a LinearLayout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) cell.dateView.getLayoutParams();
        // Half the intrinsic size is treated as dp, so an 80x40 drawable gives 40x20 dp before
        // dpToPx turns it into pixels. Integer division drops the remainder for odd sizes.
        param.width = ViewUtils.dpToPx((drawable.getIntrinsicWidth() / 2));
        param.height = ViewUtils.dpToPx((drawable.getIntrinsicHeight() / 2));
        param.gravity = Gravity.CENTER;
        this.cell.dateView.setLayoutParams(param);
    }

}
