/*
 * Queries every image in the media store and passes each path to PhotoActivity.addLocalImage, in
 * the order the query returns them.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageInfo;
import com.syteria.util.image.MediaStoreImgUtil;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * 加载媒体库图片
 */
public class MediaStoreLoader implements Runnable {
	final PhotoActivity activity;

	public MediaStoreLoader(PhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		// The query uses the application context, not the activity itself.
		List<ImageInfo> images = MediaStoreImgUtil.queryAll(activity.getApplicationContext());
		// A null result and an empty list both add nothing.
		if (images != null) {
			for (ImageInfo imageInfo : images) {
				PhotoActivity.addLocalImage(activity, imageInfo.mPath);
			}
		}
	}
}
