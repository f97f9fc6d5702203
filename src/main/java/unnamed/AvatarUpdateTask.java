/*
 * Runnable that takes one broadcast Intent carrying two parallel string lists, user ids under
 * "uinList" and file paths under "headPathList", and announces each avatar file that is ready. The
 * lists are paired by index, so the i-th path belongs to the i-th id. For every usable file it
 * clears that id's entry in the shared ImageEnvImpl retry table and notifies the environment's
 * download listener.
 */
package unnamed;

import android.content.Intent;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.util.ArrayList;

import mqq.app.MobileQQ;

/**更新头像任务
*/
public class AvatarUpdateTask implements Runnable {
	final ImageEnvImpl imageEnv;
	final Intent intent;
	public AvatarUpdateTask(ImageEnvImpl imageEnvImpl, Intent respIntent) {
		imageEnv = imageEnvImpl;
		intent = respIntent;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// A missing or empty list, or lists of different lengths, makes the whole batch a no-op
		// because there is no way to pair ids with paths.
		ArrayList<String> uins = intent.getStringArrayListExtra("uinList");
		ArrayList<String> paths = intent.getStringArrayListExtra("headPathList");
		if (uins != null && !uins.isEmpty() && paths != null
				&& !paths.isEmpty() && uins.size() == paths.size()) {
			int listSize = uins.size();
			for (int i = 0; i < listSize; i++) {
				String uin = uins.get(i);
				String path = paths.get(i);
				File file = new File(path);
				// Entries whose path is absent, is a directory or has zero length are skipped
				// silently, and their retry entry is left in place.
				if (file != null && file.isFile() && file.length() > 0) {
					imageEnv.retryInfos.remove(uin);
					if (imageEnv.downloaderListener != null) {
						imageEnv.downloaderListener.onDownloadSucceed("avatar://" + uin,
								file.getAbsolutePath(), false);
					}
				}
			}
		}
	}
}
