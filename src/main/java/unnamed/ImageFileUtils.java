package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 图片文件相关操作工具类
 */
public class ImageFileUtils {

	/** 拍照保存的图片路径 */
	static final private String cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dcim/Camera/";

	/**
	 * 裁剪图片为正方形，并保存到cache下
	 * 
	 * @param context
	 *            android context
	 * @param imgPath
	 *            需要裁剪的图片路径
	 * @return 保存后的图片路径， null if failed
	 */
	public static String cropAndSaveFile(final Context context, final String imgPath) {
		Bitmap bm = null;
		FileInputStream fis = null;
		try {
			// A missing file or an OutOfMemoryError leaves bm null, and the method then returns
			// null.
			fis = new FileInputStream(imgPath);
			bm = BitmapFactory.decodeStream(new BufferedInputStream(fis));
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (final OutOfMemoryError e) {
			e.printStackTrace();
			// This is only a hint to the runtime; the method still goes on to return null.
			System.gc();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (bm != null) {
			final Bitmap bitmap = cropToSquare(bm);
			if (bitmap != null) {
				return saveBitmapToCache(context, bitmap);
			}
		}
		return null;
	}

	/**
	 * 将传入的图片裁剪成正方形
	 * 
	 * @param bitmap
	 *            传入的位图；非NULL
	 * @return 裁剪后的位图，出错返回null
	 */
	public static Bitmap cropToSquare(final Bitmap bitmap) {
		// create the bitmap from the original
		Bitmap croppedBitmap = null;
		try {
			// Keeps a centered square whose side is the shorter edge. For example, 400x300 gives x
			// = 200 - 150 = 50 with side 300, and 300x400 gives y = 50.
			if (bitmap.getWidth() >= bitmap.getHeight()) {
				// landscape
				croppedBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, // x,
																												// y
						bitmap.getHeight(), bitmap.getHeight() // width,
																// height
				);
			} else {
				// portrait
				croppedBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, // x,
																												// y
						bitmap.getWidth(), bitmap.getWidth() // width, height
				);
			}
		} catch (final OutOfMemoryError oom) {
			oom.printStackTrace();
		}
		return croppedBitmap;
	}

	/**
	 * 将位图保存到cache目录下
	 * 
	 * @param context
	 *            android context; if null, the camera directory is used
	 * @param bitmap
	 *            非NULL
	 * @return 保存后的图片路径，null if failed
	 */
	public static String saveBitmapToCache(final Context context, final Bitmap bitmap) {
		final String jpgUUID = UUID.randomUUID().toString();
		String jpg = cameraDir + jpgUUID + ".jpg";
		// The first UUID name is used only when context is null. With a context, a fresh UUID
		// under the app cache directory replaces it.
		if (context != null) {
			final String cacheDir = context.getCacheDir().getAbsolutePath() + File.separator;
			jpg = cacheDir + UUID.randomUUID().toString() + ".jpg";
		}
		return saveBitmapOrNull(bitmap, jpg);
	}

	private static String saveBitmapOrNull(final Bitmap bitmap, final String path) {
		String result;
		// A null bitmap or empty path returns null without recycling the bitmap.
		if (bitmap == null || TextUtils.isEmpty(path)) {
			result = null;
		} else if (!writeJpeg(bitmap, path)) {
			// A failed write recycles the bitmap, so the caller must not reuse it. After a
			// successful write the bitmap is left for the caller.
			bitmap.recycle();
			result = null;
		} else {
			result = path;
		}
		return result;
	}

	/**
	 * Write bitmap to jpeg file.
	 * 
	 * @param bitmap
	 *            Original bitmap.
	 * @param path
	 *            Target jpeg file path.
	 * @return Write success or fail.
	 */
	public static boolean writeJpeg(final Bitmap bitmap, final String path) {
		boolean isSuccess = false;
		final File destFile = new File(path);
		// An existing file is never overwritten and yields false, as does a null bitmap.
		if (!destFile.exists() && bitmap != null) {
			BufferedOutputStream bos = null;
			try {
				destFile.createNewFile();
				bos = new BufferedOutputStream(new FileOutputStream(destFile));
				// 将位图以JPEG格式保存
				isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			} catch (final Exception e) {
				e.printStackTrace();
			} finally {
				if (bos != null) {
					try {
						// Closing flushes the buffered JPEG bytes to the file.
						bos.close();
					} catch (final IOException e) {
						isSuccess = false;
						e.printStackTrace();
					}
				}
			}
		}

		return isSuccess;
	}

}
