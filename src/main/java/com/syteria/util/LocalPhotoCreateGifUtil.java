/*
 * Groups bursts of camera photos into candidate animated-GIF sets and stores them as cached photo
 * groups. checkPhoto takes photos one at a time and builds a run in selectedPhotos, comparing each
 * new photo with mLastPhoto. When a run ends during a scan, splitGroups divides it by orientation
 * and image type, saveFrames reverses and may thin each half, and saveGifGroup writes it as a type
 * 5 group that getCachedGifGroups later reads back. scanAndSaveGifs drives this path over recently
 * taken photos, guarded by the static sSaving flag. Once a group is full, checkPhoto ignores
 * photos until reset() or a scan save clears the flag.
 */
package com.syteria.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoGroup;
import com.tencent.faceBeauty.AndroidFaceDetect;
import com.tencent.faceBeauty.FaceDetect;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.GifCoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class LocalPhotoCreateGifUtil {
    /**
     * Created on demand with a .nomedia marker by getGifDirPath; assigned in the static block at
     * the end of the class.
     */
    private static File sGifDir;
    /**
     * Static, so it is shared by every instance; it is cleared when a scan finishes or throws.
     */
    private static boolean sSaving;
    /**
     * Appended to generated GIF paths and tested case-sensitively, unlike the lowercased .gif
     * check.
     */
    private static String sGifSuffix;
    /**
     * The previous photo passed to checkPhoto; a new photo can only join a run through a
     * comparison with this one.
     */
    private LocalPhotoData mLastPhoto;
    /**
     * Once true, checkPhoto returns at once for every photo until reset() or a scan-mode save
     * clears it.
     */
    private boolean mGroupFull;
    private boolean mInterrupted;
    private ArrayList selectedPhotos = new ArrayList();
    private ArrayList pendingPhotos = new ArrayList();
    private final String logTag = "LocalPhotoCreateGifUtil";
    public static final int maxPhotoNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoMaxNum", 50);
    public static final int minPhotoNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoMinNum", 2);
    public static final int frameTimeFirst = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoFrameTime1", 200);
    public static final int frameTimeSecond = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoFrameTime2", 200);
    /**
     * In hours; checkPhoto multiplies by 3600, so the default 48 accepts non-scan photos up to
     * 172800 seconds old.
     */
    public static final int maxHoursCreateGif = QzoneConfig.getInstance().getConfig("PhotoUpload", "maxHoursPhotoCreateGif", 48);
    /**
     * Zero, the default, makes checkHasPeople accept every photo without running face detection.
     */
    public static final int needPeopleCount = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideCreateGifNeedPeople", 0);
    public static final int sizeLength = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoGifSize", 512);
    /**
     * Configured in megabytes: the default 10 gives 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static final int CREATE_GIF_MAX_SIZE = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifGifFileMaxSize", 10) * 1024 * 1024;
    public static final int CREATE_GIF_LONG_EDGE_SIZE = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifGifSizeForLongEdge", 0);
    /**
     * Seconds added to a new photo's date before it is compared with the previous photo's date in
     * checkPhoto.
     */
    public static final int PHOTO_INTERVAL_TIME = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoIntervalTime", 5);
    /**
     * Lists with at least this many photos are thinned by cutFrames.
     */
    public static final int PHOTO_CUT_FRAMES_NUMBER = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoCutFramesNumber", 20);
    /**
     * getFrameTime uses frameTimeFirst for up to this many frames and frameTimeSecond above it.
     */
    public static final int PHOTO_FRAME_TIMES_LIMIT = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoFrameTimesLimit", 5);
    public static final int AUTO_CREATE_GIF_MAX_NUM = QzoneConfig.getInstance().getConfig("PhotoUpload", "AutoCreateGifMaxNum", 200);
    private final int STATE_NONE = 0;
    private final int STATE_VERTICAL = 1;
    private final int STATE_HORIZONTAL = 2;
    /**
     * Orientation baseline for checkOrientation; 0 means no photo has been seen yet.
     */
    private int mCurrentState = 0;
    private final int STATE_UNSET = -1;
    /**
     * Image-type baseline for checkGifType; -1 means unset. isConsistentGroup resets both
     * baselines, but splitGroups leaves them at the last photo's values.
     */
    private int mGifState = -1;

    public LocalPhotoCreateGifUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * True for a name ending in .gif in any case, or in the generated-GIF suffix; false for null
     * or empty.
     */
    public static boolean isGifOrCreatedGif(String str) {
        return !TextUtils.isEmpty(str) && (str.toLowerCase().endsWith(".gif") || str.endsWith(sGifSuffix));
    }

    public static boolean isGifFile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.toLowerCase().endsWith(".gif");
    }

    public static boolean isCreatedGif(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.endsWith(sGifSuffix);
    }

    /**
     * The directory and its .nomedia file, which makes the Android media scanner skip the folder,
     * are created only when the directory is missing. A .nomedia deleted from an existing
     * directory is therefore not restored.
     */
    public static synchronized String getGifDirPath() {
        String absolutePath;
        synchronized (LocalPhotoCreateGifUtil.class) {
            if (!sGifDir.exists()) {
                sGifDir.mkdirs();
                File file = new File(sGifDir.getAbsolutePath() + "/.nomedia");
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            absolutePath = sGifDir.getAbsolutePath();
        }
        return absolutePath;
    }

    public boolean hasEnoughPhotos() {
        return this.selectedPhotos.size() >= minPhotoNum;
    }

    /**
     * Returns false for a null or empty list, for any photo with a null path, or at the first
     * photo whose file is missing. One missing frame is enough for getCachedGifGroups to drop the
     * whole group.
     */
    private boolean checkFilesExist(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalPhotoData localPhotoData = (LocalPhotoData) it.next();
            if (localPhotoData.mFilePath == null) {
                return false;
            }
            if (!new File(localPhotoData.mFilePath).exists()) {
                arrayList.remove(localPhotoData.mFilePath);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a one-photo group that stands for the GIF to be written. Date, GPS and POI come from
     * the first selected photo, and the path is the gif directory, then str, then the suffix.
     * Returns null unless selectedPhotos reaches minPhotoNum and passes isConsistentGroup.
     */
    public LocalPhotoGroup createGifGroup(String str, int i) {
        if (hasEnoughPhotos() && isConsistentGroup(this.selectedPhotos)) {
            LocalPhotoData localPhotoData = new LocalPhotoData();
            localPhotoData.mDate = ((LocalPhotoData) this.selectedPhotos.get(0)).mDate;
            localPhotoData.mGpsInfoLocalImage = ((LocalPhotoData) this.selectedPhotos.get(0)).mGpsInfoLocalImage;
            localPhotoData.mPoiInfo = ((LocalPhotoData) this.selectedPhotos.get(0)).mPoiInfo;
            localPhotoData.mFilePath = getGifDirPath() + "/" + str + sGifSuffix;
            return LocalPhotoGroup.createGroup(localPhotoData, localPhotoData.mDate, localPhotoData.mDate, i);
        }
        return null;
    }

    /**
     * Reads up to AUTO_CREATE_GIF_MAX_NUM cached groups of type 5, the type saveGifGroup writes,
     * and returns the photo list of each group whose files all exist. Any exception returns the
     * lists gathered so far.
     */
    public ArrayList getCachedGifGroups() {
        ArrayList result;
        ArrayList groups = new ArrayList();
        try {
            ArrayList cacheList = LocalPhotoEventGroupCacheData.getDataCacheMgr().queryByStartDate(5, 0L, AUTO_CREATE_GIF_MAX_NUM);
            if (cacheList != null && cacheList.size() > 0) {
                Iterator it = cacheList.iterator();
                while (true) {
                    result = groups;
                    if (!it.hasNext()) {
                        break;
                    }
                    LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData) it.next();
                    if (checkFilesExist(localPhotoEventGroupCacheData.mListLocalPhotoDatas)) {
                        result.add(localPhotoEventGroupCacheData.mListLocalPhotoDatas);
                    }
                    groups = result;
                }
            } else {
                result = groups;
            }
        } catch (Exception e) {
            result = groups;
        }
        return result;
    }

    public static boolean isSaving() {
        return sSaving;
    }

    /**
     * Runs checkPhoto in scan mode over photo groups built for the span from the stored
     * saveMoreGifTime to now, in seconds. A run still below minPhotoNum at the end of a group is
     * kept, so it can continue into the next group. The stored time advances only when the scan
     * completes; after an exception the same span is scanned again.
     */
    public void scanAndSaveGifs() {
        try {
            if (!sSaving) {
                sSaving = true;
                long lastSaveTime = LocalConfig.getLong("saveMoreGifTime", 0L);
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                Iterator it = LocalPhotoRecommendUtil.buildPhotoGroups(BaseApplication.getContext(), 2, 1000, 400, 20480, lastSaveTime, currentTimeMillis, 100, 5).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Iterator photoIterator = ((LocalPhotoGroup) it.next()).photos.iterator();
                    while (photoIterator.hasNext()) {
                        checkPhoto((LocalPhotoData) photoIterator.next(), true, false);
                    }
                    // Flushes a run that reached minPhotoNum at the end of a group, in the same
                    // way checkPhoto flushes a full group.
                    if (this.selectedPhotos.size() >= minPhotoNum) {
                        ArrayList firstGroup = new ArrayList();
                        ArrayList secondGroup = new ArrayList();
                        splitGroups(this.selectedPhotos, firstGroup, secondGroup);
                        saveFrames(firstGroup, false);
                        saveFrames(secondGroup, false);
                        this.selectedPhotos.clear();
                        this.mLastPhoto = null;
                        this.mGroupFull = false;
                    }
                }
                LocalConfig.putLong("saveMoreGifTime", currentTimeMillis);
                sSaving = false;
            }
        } catch (Exception e) {
            sSaving = false;
        }
    }

    /**
     * Skips a list of exactly two entries that share one file path. Groups are saved with type 5,
     * which getCachedGifGroups queries.
     */
    private void saveGifGroup(ArrayList arrayList) {
        try {
            if (arrayList.size() != 2 || !((LocalPhotoData) arrayList.get(0)).mFilePath.equals(((LocalPhotoData) arrayList.get(1)).mFilePath)) {
                LocalPhotoGroup group = LocalPhotoGroup.createGroupFromPhotos(arrayList, 5);
                // The start time is set from the end time, and the end time is then set from that
                // new start time.
                group.setStartTime(group.getEndTime());
                group.setEndTime(group.getStartTime());
                if (group != null) {
                    LocalPhotoEventGroupCacheData.getDataCacheMgr().getOrCreateGroupData(group).save();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList getFramePhotos() {
        return cutFrames(getSelectedPhotos());
    }

    // Returns the photos in reverse order; long lists keep only every other frame plus the last one.
    public ArrayList cutFrames(ArrayList arrayList) {
        ArrayList frames = new ArrayList();
        // Example with PHOTO_CUT_FRAMES_NUMBER 20: 21 photos keep index 20, then 19, 17, ..., 1,
        // giving 11 frames; 19 photos keep all 19, reversed.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (arrayList.size() < PHOTO_CUT_FRAMES_NUMBER) {
                frames.add(arrayList.get(size));
            } else if (size % 2 != 0 || size == arrayList.size() - 1) {
                frames.add(arrayList.get(size));
            }
        }
        return frames;
    }

    /**
     * Example with the default limit 5: 5 frames use frameTimeFirst and 6 use frameTimeSecond;
     * null or empty lists use frameTimeFirst.
     */
    public static int getFrameTime(ArrayList arrayList) {
        return (arrayList == null || arrayList.isEmpty() || arrayList.size() <= PHOTO_FRAME_TIMES_LIMIT) ? frameTimeFirst : frameTimeSecond;
    }

    /**
     * Compares the photo's GifCoder image type with the stored baseline. A mismatch returns false
     * and makes the new type the baseline, so the next photo is compared with it. Null returns
     * false and changes nothing.
     */
    private boolean checkGifType(LocalPhotoData localPhotoData) {
        boolean z = false;
        if (localPhotoData != null) {
            int type = GifCoder.getImageType(localPhotoData.mFilePath);
            if (this.mGifState == -1) {
                this.mGifState = type;
                z = true;
            } else if (type == this.mGifState) {
                z = true;
            } else {
                this.mGifState = type;
            }
        }
        return z;
    }

    /**
     * Treats width <= height, square included, as vertical. Returns true when no orientation is
     * stored or when it matches; a change returns false and stores the new orientation. Example:
     * vertical, vertical, horizontal gives true, true, false.
     */
    private boolean checkOrientation(LocalPhotoData localPhotoData) {
        boolean z = false;
        if (localPhotoData != null) {
            int width = localPhotoData.mWidth;
            int height = localPhotoData.mHeight;
            if (width <= height) {
                if (this.mCurrentState != STATE_VERTICAL && this.mCurrentState != STATE_NONE) {
                    this.mCurrentState = STATE_VERTICAL;
                    return z;
                }
                this.mCurrentState = STATE_VERTICAL;
            } else if (width > height) {
                if (this.mCurrentState != STATE_HORIZONTAL && this.mCurrentState != STATE_NONE) {
                    this.mCurrentState = STATE_HORIZONTAL;
                    return z;
                }
                this.mCurrentState = STATE_HORIZONTAL;
            }
            z = true;
        }
        return z;
    }

    public ArrayList getSelectedPhotos() {
        return this.selectedPhotos;
    }

    /**
     * Clears the run and the full flag but leaves the orientation and type baselines as they are.
     */
    public void reset() {
        this.mLastPhoto = null;
        this.mGroupFull = false;
        this.pendingPhotos.clear();
        this.selectedPhotos.clear();
    }

    /**
     * A case-sensitive match on a "/DCIM/" path segment; null gives false.
     */
    public boolean isDcimPath(String str) {
        return str != null && str.contains("/DCIM/");
    }

    /**
     * Feeds one photo into the current run. Videos are ignored, and unless fromScan is set the
     * photo must be at most maxHoursCreateGif hours old. keepAllFrames matters only when a full
     * run is saved here, choosing between all frames and cutFrames.
     */
    public void checkPhoto(LocalPhotoData localPhotoData, boolean fromScan, boolean keepAllFrames) {
        if (this.mGroupFull || this.selectedPhotos.size() >= maxPhotoNum) {
            this.mGroupFull = true;
            return;
        }
        if (localPhotoData != null) {
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (!localPhotoData.mIsVideoFile && (fromScan || currentTimeMillis - localPhotoData.mDate <= maxHoursCreateGif * 3600)) {
                // Consecutive camera photos taken within the interval belong to the same gif
                if (this.mLastPhoto != null && localPhotoData.mDate + PHOTO_INTERVAL_TIME >= this.mLastPhoto.mDate && isDcimPath(this.mLastPhoto.mFilePath) && isDcimPath(localPhotoData.mFilePath)) {
                    // Example with interval 5: previous photo dated 1000 and new photo dated 996
                    // give 996 + 5 = 1001 >= 1000, so the pair is linked when either photo passes
                    // checkHasPeople. The previous photo is added only if it is not already in the
                    // run.
                    if (checkHasPeople(this.mLastPhoto) || checkHasPeople(localPhotoData)) {
                        if (this.selectedPhotos.contains(this.mLastPhoto)) {
                            this.selectedPhotos.add(localPhotoData);
                        } else {
                            this.selectedPhotos.add(this.mLastPhoto);
                            this.selectedPhotos.add(localPhotoData);
                        }
                    } else if (this.selectedPhotos.size() >= minPhotoNum) {
                        this.mGroupFull = true;
                    } else {
                        this.selectedPhotos.clear();
                    }
                } else if (this.selectedPhotos.size() >= minPhotoNum) {
                    this.mGroupFull = true;
                } else {
                    this.selectedPhotos.clear();
                }
                // The photo becomes the comparison point for the next call even when it joined no
                // run.
                localPhotoData.mHasDoGifCheck = true;
                this.mLastPhoto = localPhotoData;
                // Only scan mode saves here; otherwise a full run stays in selectedPhotos until
                // reset().
                if ((this.mGroupFull || this.selectedPhotos.size() >= maxPhotoNum) && fromScan) {
                    ArrayList firstGroup = new ArrayList();
                    ArrayList secondGroup = new ArrayList();
                    splitGroups(this.selectedPhotos, firstGroup, secondGroup);
                    saveFrames(firstGroup, keepAllFrames);
                    saveFrames(secondGroup, keepAllFrames);
                    this.selectedPhotos.clear();
                    this.mLastPhoto = null;
                    this.mGroupFull = false;
                }
            }
        }
    }

    /**
     * Lists under minPhotoNum are dropped. keepAllFrames saves every photo in reverse order;
     * otherwise cutFrames reverses the list and may thin it.
     */
    private void saveFrames(ArrayList arrayList, boolean keepAllFrames) {
        if (arrayList.size() >= minPhotoNum) {
            if (keepAllFrames) {
                ArrayList reversed = new ArrayList();
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    reversed.add(arrayList.get(size));
                }
                saveGifGroup(reversed);
                return;
            }
            saveGifGroup(cutFrames(arrayList));
        }
    }

    // Each photo that breaks orientation or type consistency switches the output list.
    private void splitGroups(ArrayList arrayList, ArrayList firstGroup, ArrayList secondGroup) {
        if (arrayList == null || firstGroup == null || secondGroup == null || arrayList.size() == 0) {
            return;
        }
        // i is the current target, 1 for firstGroup and 2 for secondGroup. Both checks run for
        // every photo, so both baselines follow the latest photo. Example: vertical, vertical,
        // horizontal, horizontal, vertical of one type go to 1, 1, 2, 2, 1, so a second change
        // sends photos back to firstGroup.
        int i = 1;
        Iterator it = arrayList.iterator();
        while (true) {
            int current = i;
            if (!it.hasNext()) {
                return;
            }
            LocalPhotoData localPhotoData = (LocalPhotoData) it.next();
            boolean sameOrientation = checkOrientation(localPhotoData);
            boolean sameType = checkGifType(localPhotoData);
            if (sameOrientation && sameType) {
                i = current;
            } else {
                i = current == 1 ? 2 : 1;
            }
            if (i == 1) {
                firstGroup.add(localPhotoData);
            } else {
                secondGroup.add(localPhotoData);
            }
        }
    }

    /**
     * Runs both checks over the photos until one fails, then resets both baselines; returns true
     * only when every photo passed, and false for an empty list. The checks start from whatever
     * baselines earlier calls left.
     */
    private boolean isConsistentGroup(ArrayList arrayList) {
        boolean sameOrientation = false;
        boolean sameType = false;
        for (int i = 0; i < arrayList.size(); i++) {
            sameOrientation = checkOrientation((LocalPhotoData) arrayList.get(i));
            sameType = checkGifType((LocalPhotoData) arrayList.get(i));
            if (!sameOrientation || !sameType) {
                break;
            }
        }
        this.mCurrentState = 0;
        this.mGifState = -1;
        if (sameOrientation && sameType) {
            return true;
        }
        return false;
    }

    public void checkPhotoWithCut(LocalPhotoData localPhotoData, boolean fromScan) {
        checkPhoto(localPhotoData, fromScan, false);
    }

    public void checkNewPhoto(LocalPhotoData localPhotoData) {
        checkPhotoWithCut(localPhotoData, false);
    }

    /**
     * When needPeopleCount is non-zero, runs Android face detection once per photo and caches the
     * answer in mPhotoHasPeople. A bitmap that cannot be decoded returns false without caching, so
     * a later call tries again.
     */
    private boolean checkHasPeople(LocalPhotoData localPhotoData) {
        if (needPeopleCount == 0) {
            return true;
        }
        if (localPhotoData == null) {
            return false;
        }
        if (localPhotoData.mHasDoPeopleFaceCheck) {
            return localPhotoData.mPhotoHasPeople;
        }
        Bitmap bitmap = GifCoder.decodeBitmap(localPhotoData.mFilePath, null);
        if (bitmap == null) {
            return false;
        }
        FaceDetect faceDetect = new AndroidFaceDetect();
        faceDetect.needDetectFaceFeatures(true);
        faceDetect.detectFace(bitmap);
        localPhotoData.mHasDoPeopleFaceCheck = true;
        if (faceDetect.detectedFace()) {
            localPhotoData.mPhotoHasPeople = true;
        } else {
            localPhotoData.mPhotoHasPeople = false;
        }
        return localPhotoData.mPhotoHasPeople;
    }

    public void setInterrupted() {
        this.mInterrupted = true;
    }

    static {
        // Assigned when the class is initialized, before any static method can read them.
        sGifDir = new File("/sdcard/tencent/Qzone/AlbumAutoCreateGif");
        sGifSuffix = "_qzonegif";
    }
}
