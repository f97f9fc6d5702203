/*
 * Copies each given file into the activity's GIF album directory under a time-based .gif name,
 * then broadcasts a media-scan intent for each copy so the new file can be indexed. The directory
 * is created first if it is missing. The list is walked in order and every copy is made
 * synchronously, so this Runnable does blocking file I/O on whichever thread runs it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import cooperation.qzone.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class CopyGifToAlbumRunnable implements Runnable {
    final QZonePublishMoodActivity activity;
    final ArrayList filePaths;

    public CopyGifToAlbumRunnable(QZonePublishMoodActivity activity, ArrayList filePaths) {
        this.activity = activity;
        this.filePaths = filePaths;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!QZonePublishMoodActivity.getGifAlbumDir(this.activity).exists()) {
            QZonePublishMoodActivity.getGifAlbumDir(this.activity).mkdirs();
        }
        // filePaths must be non-null; each copy is named from the current time in milliseconds,
        // with _1, _2, ... added while that name is taken.
        Iterator iterator = this.filePaths.iterator();
        while (iterator.hasNext()) {
            String filePath = (String) iterator.next();
            File sorceFile = new File(filePath);
            String destPrefix = QZonePublishMoodActivity.getGifAlbumDir(this.activity).getAbsolutePath() + "/" + System.currentTimeMillis();
            File destFile = new File(destPrefix + ".gif");
            int suffix = 1;
            // Two files copied within the same millisecond share destPrefix, and this loop keeps
            // the second copy from overwriting the first.
            while (destFile.exists()) {
                destFile = new File(destPrefix + "_" + suffix + ".gif");
                suffix++;
            }
            // The destination name is chosen before the copy, so the existence check and the write
            // are separate steps.
            FileUtils.copyFile(sorceFile, destFile);
            Uri uri = Uri.fromFile(destFile);
            // The scan broadcast carries a file Uri for the copy in the album directory, not for
            // the source file.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
            this.activity.sendBroadcast(localIntent);
        }
    }
}
