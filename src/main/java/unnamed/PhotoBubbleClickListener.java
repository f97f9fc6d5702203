/*
 * Click handler on the recent-photo bubble that opens the mood publishing screen preloaded with
 * that photo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.QZoneFeedsHeader;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class PhotoBubbleClickListener implements View.OnClickListener {

	final PhotoBubblePositioner outer;

	PhotoBubbleClickListener(PhotoBubblePositioner outer) {

		this.outer = outer;

		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View v) {

		// Without a stored photo path there is nothing to publish, so the click is ignored.
		if ((QZoneFeedsHeader.getPhotoInfo(this.outer.header) == null) || (QZoneFeedsHeader.getPhotoInfo(this.outer.header).mPath == null))
			return;

		// Reports the click with the codes 302, 57, 2; RecentPhotoLoader2 reports a found photo
		// with 302, 57, 1.
		ClickReport.reportThreeStrings(String.valueOf(302), String.valueOf(57), String.valueOf(2));
		Intent intent = new Intent(this.outer.header.hostActivity, QZonePublishMoodActivity.class);

		intent.putExtra("IsBack", true);
		intent.putExtra("key_need_load_photo_from_intent", true);
		intent.putExtra("key_can_add_photo", true);
		intent.putExtra("key_need_save_draft", true);
		intent.putExtra("key_is_upload_video", false);
		intent.putExtra("key_back_to_friend_feed", true);
		intent.putExtra("key_isfrom_photobubble", true);
		intent.putExtra("key_upload_entrance", 27);
		intent.putExtra("refer", "shuoshuoFeedsBubble");

		// The single bubble photo path travels as a one-element list under the
		// PhotoConst.PHOTO_PATHS key, alongside the flag telling the publish screen to load photos
		// from the intent.
		ArrayList<String> paths = new ArrayList<>(1);
		paths.add(QZoneFeedsHeader.getPhotoInfo(this.outer.header).mPath);
		intent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paths);

		QZoneFeedsHeader.startIntent(this.outer.header, intent);
	}
}
