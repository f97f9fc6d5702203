/*
 * Loads an image through ImageLoader3 with a ThumbnailRecycleListener, which crops the result to a
 * square. cropToSquare keeps the shorter side and splits the excess of the longer side by ratio
 * weights. cropWithConfig reads those weights from QzoneConfig, with defaults of top 1, bottom 2,
 * left 1 and right 1.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.Bitmap;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

/**
 * 
 * 手机设置缩略图需要剪切，需要使用此loader
 *
 */
public class SquareThumbnailLoader {

	private ImageLoadListener3 listener;
	private ImageLoader3 loader;
	
	public SquareThumbnailLoader() {
		 listener = new ThumbnailRecycleListener(this);
		 loader = ImageLoader3.getInstance();
	}

	public SquareThumbnailLoader(String identify, String url, ImageLoader.Options options, ImageLoadConfig config) {
		this();
		// Loading starts as soon as construction finishes.
		loadImage(url, options, config);
	}

	public void loadImage(String url, ImageLoader.Options options, ImageLoadConfig config) {
		loader.loadImage(url, options, BaseApplicationImpl.getApplication().getApplicationContext(), config, listener);
	}

	public ImageLoader3 getLoader() {
		return loader;
	}

	public static Bitmap cropWithConfig(Bitmap bitmap) {
		return cropToSquare(bitmap,
				QzoneConfig.getInstance().getConfig("QZoneSetting", "GifEdgeTop", 1),
				QzoneConfig.getInstance().getConfig("QZoneSetting", "GifEdgeBottom", 2),
				QzoneConfig.getInstance().getConfig("QZoneSetting", "GifEdgeLeft", 1),
				QzoneConfig.getInstance().getConfig("QZoneSetting", "GifEdgeRight", 1));
	}

	/**
	 * 将bitmap剪切为方形：长边多出的部分，横图按左右比例、竖图按上下比例分配到两侧
	 * 
	 * @param bitmap 源图，为null时返回null
	 * @param top 上方比例
	 * @param bottom 下方比例
	 * @param left 左侧比例
	 * @param right 右侧比例
	 * @return 剪切后的方形图
	 */
	public static Bitmap cropToSquare(Bitmap bitmap, int top, int bottom, int left, int right) {
		Bitmap cropedBitmap = null;
		if (bitmap != null) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			boolean isLandscape = width > height;
			
			int size = isLandscape ? height : width;
			int srcX = 0, srcY = 0;
			if (isLandscape) {//横图按左右比例剪切
				// For example, 300x200 with left 1 and right 1 gives widthOfPer 50, so srcX is 50
				// and the 200-pixel square is centred.
				int widthOfPer = (width - height) / (left + right);
				srcX = widthOfPer * left;
			} else {//竖图按上下比例剪切
				// For example, 200x290 with top 1 and bottom 2 gives heightOfPer 30, so srcY is 30
				// and 60 pixels are left below. Square images take this branch with srcY 0. If the
				// two weights sum to zero, the division throws.
				int heightOfPer = (height - width) / (top + bottom);
				srcY = heightOfPer * top;
			}
			cropedBitmap = Bitmap.createBitmap(bitmap, srcX, srcY, size, size, null, false);
		}
		return cropedBitmap;
	}
}
