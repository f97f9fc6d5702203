package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.util.QZLog;

/**
 * Finds the thumbnail the media store keeps for a video file, by the video's path. Returns null
 * when the video or its thumbnail is not in the media store.
 */
class VideoThumbnailPathFinder {

    static String getThumbnailPath(String videoPath) {
        String thumbPath = null;
        Cursor cursor = null;
        try {
            cursor = BaseApplication.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[] {"_id"}, "_data=?", new String[] {videoPath}, null);
            long videoId = -1;
            if (cursor != null && cursor.moveToFirst()) {
                videoId = cursor.getLong(0);
            }
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            if (videoId != -1) {
                cursor = BaseApplication.getContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        new String[] {"_data"}, "video_id=?", new String[] {String.valueOf(videoId)}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    thumbPath = cursor.getString(0);
                }
            }
        } catch (Exception e) {
            QZLog.e("VideoThumbnailPathFinder", "query error:" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return thumbPath;
    }
}
