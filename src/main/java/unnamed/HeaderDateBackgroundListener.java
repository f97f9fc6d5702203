package unnamed;

import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.widget.NormalHeaderCell;

/**
 * Shows a custom album's loaded date background behind the header cell's date view and sizes the
 * view to it.
 */
public class HeaderDateBackgroundListener extends QZoneAlbumUtil.OnLoadImageListener {
    final NormalHeaderCell cell;

    public HeaderDateBackgroundListener(NormalHeaderCell cell) {
        this.cell = cell;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        this.cell.dateView.setBackgroundDrawable(drawable);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this.cell.dateView.getLayoutParams();
        // The image is drawn at half its intrinsic size, in dp.
        param.width = ViewUtils.dpToPx((drawable.getIntrinsicWidth() / 2));
        param.height = ViewUtils.dpToPx((drawable.getIntrinsicHeight() / 2));
        param.gravity = Gravity.CENTER;
        this.cell.dateView.setLayoutParams(param);
    }
}
