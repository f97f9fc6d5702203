package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.LiveMedalArea;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * Takes a live medal picture that finished loading as the area's medal, then has the area
 * refreshed on the main thread (message 1 of AreaManager.mainHandler).
 */
public class LiveMedalImageListener implements ImageLoader.ImageLoadListener {

	final LiveMedalArea area;

	public LiveMedalImageListener(LiveMedalArea area) {
		this.area = area;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onImageCanceled(String url, ImageLoader.Options options) {
	}

	@Override
	public void onImageFailed(String url, ImageLoader.Options options) {
	}

	@Override
	public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
		LiveMedalArea.setMedalDrawable(area, drawable);
		AreaManager.mainHandler.obtainMessage(1, area).sendToTarget();
	}

	@Override
	public void onImageProgress(String url, float progress, ImageLoader.Options options) {
	}
}
