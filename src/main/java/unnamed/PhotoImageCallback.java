/*
 * Carries a cell's holder, photo and position into an image load. When the background image
 * arrives, its padding frames the photo and the cell is sized around it. The unwrapped drawable
 * then becomes the cell background.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.syteria.album.data.model.PhotoCacheData;

/*照片背景图片读取成功时调用的callback*/
class PhotoImageCallback extends
		ImageListenerAdapter {
	final SimpleViewHolder holder;
	final PhotoCacheData photo;
	final int position;
	final int offset;
	final PhotoCacheData[] photos;
	final ImageCellOwner adapter;

	PhotoImageCallback(ImageCellOwner adapter,
			SimpleViewHolder holder, PhotoCacheData photo,
			int position, int offset, PhotoCacheData[] photos) {
		this.adapter = adapter;
		this.holder = holder;
		this.photo = photo;
		this.position = position;
		this.offset = offset;
		this.photos = photos;
	}

	@Override
	public void onImageLoaded(String url, Drawable img, ImageLoader.Options options) {
		// The two wrapper types are unwrapped to their inner drawable. Any other drawable is
		// rebuilt from its constant state as a new instance.
		Drawable data = null;
		if (img instanceof NinePatchDrawableImpl) {
			data = ((NinePatchDrawableImpl) img)
					.getWrappedDrawable();
		} else {
			if (img instanceof BitmapDrawableWrapper) {
				data = ((BitmapDrawableWrapper) img).getWrappedDrawable();
			} else {
				data = img.getConstantState().newDrawable();
			}
		}

		// The padding is read from the drawable so that the photo sits inside the frame area the
		// drawable reserves.
		Rect r = new Rect();
		data.getPadding(r);
		this.holder.photoView.bindPhotoWithRect(adapter.host, r, this.photo, adapter.photoWidth, adapter.photoHeight);
		ViewGroup.LayoutParams lps = holder.view.getLayoutParams();
		lps.width = adapter.columnWidth;
		// Example: a 300 px image with 10 and 12 px padding gives a height of 322.
		lps.height = holder.photoView.getImageHeight() + r.bottom + r.top;
		holder.view.setLayoutParams(lps);
		holder.view.setBackgroundDrawable(data);
		if(FeedGlobalEnv.getInstance().isShowDate())
		{
			// Uses this cell's photo. uploadtime is in seconds, so it is multiplied by
			// 1000 to get milliseconds.
			holder.photoView.setContentDescription("照片" + (position-offset+1) +", " + DateUtil.formatTime(photo.uploadtime * 1000l));
		}

	}

}
