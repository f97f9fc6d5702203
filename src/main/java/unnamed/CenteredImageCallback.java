/*
 * Once an image loads, it becomes the background of the holder's image view. The view is sized to
 * half the drawable's intrinsic size, converted from dp to pixels, and centered in its
 * LinearLayout parent.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

/*图片读取成功时调用的callback，按图片大小居中显示*/
class CenteredImageCallback extends
		ImageListenerAdapter {
	final SimpleViewHolder holder;
	final ImageCellOwner adapter;

	CenteredImageCallback(ImageCellOwner adapter,
			SimpleViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onImageLoaded(String urlString,
			Drawable d, ImageLoader.Options options) {
		holder.imageView.setBackgroundDrawable(d);
		LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) holder.imageView
				.getLayoutParams();
		// Example: a 200 by 100 intrinsic image gives 100 by 50 dp before conversion.
		lps.width = ViewUtils.dpToPx(
				d.getIntrinsicWidth() / 2);
		lps.height = ViewUtils.dpToPx(d.getIntrinsicHeight() / 2);
		lps.gravity = Gravity.CENTER;
		holder.imageView.setLayoutParams(lps);
	}
}
