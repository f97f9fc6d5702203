/*
 * Runs a native multi-label detector over a list of photo paths and stores each result in two
 * activity maps: the raw scores as text in markerStrings and the thresholded indexes in
 * markerIndexes. After each new result it posts AdapterRefreshTask4 to the UI thread, so the grid
 * adapter gets the updated index map. If the native library is not loaded yet, a run only starts
 * loading it and does nothing else, so a later run is needed to produce markers.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.multilabel.MultiLabel;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class PicMarkerTask implements Runnable {
    final QZoneUploadPhotoActivity activity;
    /**
     * Paths to process, in iteration order. When null or empty, run ends right after the detector
     * is initialised.
     */
    final ArrayList photoPaths;

    public PicMarkerTask(QZoneUploadPhotoActivity qZoneUploadPhotoActivity, ArrayList arrayList) {
        this.activity = qZoneUploadPhotoActivity;
        this.photoPaths = arrayList;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A new detector is built and initialised on every run; a failed init ends the run with at
        // most a log line.
        if (MultiLabel.isNativeLibLoaded()) {
            MultiLabel multiLabel = new MultiLabel();
            if (multiLabel.init()) {
                LocalMediaInfo localMediaInfo;
                if (this.photoPaths != null && this.photoPaths.size() > 0) {
                    Iterator it = this.photoPaths.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Checked before every path: once the activity is inactive or either
                        // marker map is null, the whole loop stops, not just this path.
                        if (!QZoneUploadPhotoActivity.isActive(this.activity) || this.activity.markerStrings == null || this.activity.markerIndexes == null) {
                            return;
                        }
                        // A path is skipped unless the marker list exists, the activity holds at
                        // least one path, and this path is in its index map.
                        if (!(QZoneUploadPhotoActivity.getPicMarkerList(this.activity) == null || QZoneUploadPhotoActivity.getPaths(this.activity).size() <= 0 || !QZoneUploadPhotoActivity.getPathIndexMap(this.activity).containsKey(str))) {
                            localMediaInfo = (LocalMediaInfo) QZoneUploadPhotoActivity.getMediaInfoMap(this.activity).get(str);
                            // Only entries with media info and a non-empty MIME type other than
                            // GIF or MP4 go to the detector.
                            if (localMediaInfo != null && !TextUtils.isEmpty(localMediaInfo.mMimeType) && !localMediaInfo.mMimeType.equals("image/gif") && !localMediaInfo.mMimeType.equals("video/mp4")) {
                                if (QZLog.isLogEnabled()) {
                                    QZLog.log(QZoneUploadPhotoActivity.getMarkerLogTag(this.activity), 2, "getPicMarker path : " + str);
                                }
                                // A path with entries in both maps is skipped, so repeated runs
                                // over the same list don't detect it again; a path with an entry
                                // in only one map is detected again and both entries are
                                // rewritten.
                                if (this.activity.markerStrings.containsKey(str) && this.activity.markerIndexes.containsKey(str)) {
                                    continue;
                                }
                                float[] detectWithPath = multiLabel.detectWithPath(str);
                                // A null or empty score array stores nothing and posts no refresh.
                                if (detectWithPath != null && detectWithPath.length > 0) {
                                    // scores joined as comma-separated text
                                    int i;
                                    String str2 = null;
                                    // For scores {0.5, 0.25} the loop gives "0.5,0.25"; a single
                                    // score gives just that number.
                                    for (i = 0; i < detectWithPath.length; i++) {
                                        if (i == 0) {
                                            str2 = String.valueOf(detectWithPath[i]);
                                        } else {
                                            str2 = str2 + "," + String.valueOf(detectWithPath[i]);
                                        }
                                    }
                                    if (str2 != null) {
                                        this.activity.markerStrings.put(str, str2);
                                    }
                                    int[] applyThresholds = multiLabel.applyThresholds(detectWithPath);
                                    this.activity.markerIndexes.put(str, applyThresholds);
                                    // One refresh is posted per newly detected photo, and each one
                                    // applies the whole index map.
                                    this.activity.runOnUiThread(new AdapterRefreshTask4(this));
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            } else if (QZLog.isLogEnabled()) {
                QZLog.log(QZoneUploadPhotoActivity.getInitLogTag(this.activity), 2, "MultiLabel init failed");
                return;
            } else {
                return;
            }
        }
        // Reached only when the library was not loaded: loading starts here and no paths are
        // handled.
        MultiLabel.loadNativeLibrary();
        if (QZLog.isLogEnabled()) {
            QZLog.log(QZoneUploadPhotoActivity.getLoadLogTag(this.activity), 2, "MultiLabel is not ready, load");
        }
    }
}
