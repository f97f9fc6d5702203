/*
 * Groups local photos into GIF candidates. Photos are fed one at a time through addPhoto, which
 * keeps a run of camera shots taken close together and marks the run complete when it breaks. A
 * completed run is split by orientation and rotation, then by pixel size, sampled, and persisted
 * as a type-5 event group; loadCachedGifGroups reads those groups back. Run state (selectedPhotos,
 * lastPhoto, groupComplete) and the orientation and rotation trackers are instance fields shared
 * across calls, so an instance serves one photo stream, and a finished run that was not auto-saved
 * blocks further input until clear().
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.PhotoUtils;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class LocalPhotoGifUtil {
    /**
     * Current run of consecutive qualifying photos, in the order added; addPhoto caps it at
     * maxPhotoNum.
     */
    ArrayList selectedPhotos = new ArrayList();
    /**
     * Previous photo seen by addPhoto; it enters the run together with the next close photo.
     */
    LocalPhotoData lastPhoto;
    private ArrayList pendingPhotos = new ArrayList();
    /**
     * Set when a run ends with enough photos, when the run is full or when a null photo arrives;
     * while set, addPhoto ignores input until clear() or an auto-save resets it.
     */
    boolean groupComplete;
    private boolean stopped;
    private static File gifDir;
    private static String gifSuffix;
    /**
     * Static config values are fixed once the class has loaded.
     */
    public static final int minPhotoNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoMinNum", 2);
    public static final int maxPhotoNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoMaxNum", 50);
    public static final int frameTime1 = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoFrameTime1", 200);
    public static final int frameTime2 = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoFrameTime2", 200);
    /**
     * Hours; addPhoto multiplies by 3600 to compare against photo ages in seconds, so 48 allows
     * 172800 seconds.
     */
    public static final int maxHoursCreateGif = QzoneConfig.getInstance().getConfig("PhotoUpload", "maxHoursPhotoCreateGif", 48);
    /**
     * When 0, hasPeople reports every photo as having people, so the people test never breaks a
     * run.
     */
    public static final int needPeople = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideCreateGifNeedPeople", 0);
    public static final int gifSize = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoCreateGifPhotoGifSize", 512);
    /**
     * Configured in megabytes and converted to bytes: 10 becomes 10485760.
     */
    public static final int gifFileMaxSize = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifGifFileMaxSize", 10) * 1024 * 1024;
    public static final int gifSizeForLongEdge = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifGifSizeForLongEdge", 0);
    /**
     * Seconds allowed between neighbouring photos of a run.
     */
    public static final int photoIntervalTime = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoIntervalTime", 5);
    /**
     * Lists of at least this many photos are thinned by sampleGifPhotos.
     */
    public static final int cutFramesNumber = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoCutFramesNumber", 20);
    /**
     * getFrameTime uses frameTime1 up to this many photos and frameTime2 above it.
     */
    public static final int frameTimesLimit = QzoneConfig.getInstance().getConfig("PhotoUpload", "CreateGifPhotoFrameTimesLimit", 5);
    /**
     * Row limit for the cached group query in loadCachedGifGroups.
     */
    public static final int autoCreateMaxNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "AutoCreateGifMaxNum", 200);
    private static final String TAG = "LocalPhotoCreateGifUtil";
    private final int orientationNone;
    private final int orientationPortrait;
    private final int orientationLandscape;
    /**
     * Orientation of the previous photo checked by isSameOrientation; 0 means none recorded yet.
     */
    private int orientation;
    private final int unsetFlag;
    /**
     * Rotation of the previous photo checked by isSameRotation; -1 means unset. Only
     * isGroupConsistent resets these two trackers.
     */
    private int lastRotation;
    private static boolean isCreating;
    /**
     * Shared across instances: non-null while a load started by startLoading is in flight, which
     * blocks a second request.
     */
    static LocalPhotoCallback sLoadListener;
    private LocalPhotoCallback loadListener;

    public static String getGifSuffix() {
        return gifSuffix;
    }

    /**
     * Matches a case-insensitive .gif extension or the case-sensitive suffix used for generated
     * GIFs.
     */
    public static boolean isGifPath(String path) {
        return !TextUtils.isEmpty(path) && (path.toLowerCase().endsWith(".gif") || path.endsWith(gifSuffix));
    }

    public static boolean isGifFileName(String fileName) {
        return TextUtils.isEmpty(fileName) ? false : fileName.toLowerCase().endsWith(".gif");

    }

    public static boolean isCreatedGifName(String path) {
        return TextUtils.isEmpty(path) ? false : path.endsWith(gifSuffix);
    }

    /**
     * Synchronized so concurrent callers don't race to create the folder. The .nomedia marker,
     * which Android's media scanner uses to skip a folder, is written only when the folder itself
     * was missing; a failure is printed and the path is still returned.
     */
    public static synchronized String getGifDirectory() {
        if (!gifDir.exists()) {
            gifDir.mkdirs();

            File file = new File(gifDir.getAbsolutePath() + "/.nomedia");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return gifDir.getAbsolutePath();
    }

    public boolean hasEnoughPhotos() {
        return this.selectedPhotos.size() >= minPhotoNum;
    }


    /**
     * Despite the parameter name, the list holds LocalPhotoData. Returns true only for a non-empty
     * list in which every photo has a non-null path to an existing file; a null or empty list
     * returns false, as does the first null path or missing file.
     */
    public static boolean allFilesExist(ArrayList paths) {
        if (paths != null && paths.size() != 0) {
            Iterator iterator = paths.iterator();

            LocalPhotoData path;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                path = (LocalPhotoData) iterator.next();
                if (path.mFilePath == null) {
                    return false;
                }
            } while (new File(path.mFilePath).exists());

            paths.remove(path.mFilePath);
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns null unless the run has at least minPhotoNum photos that all share orientation and
     * rotation. The group wraps one placeholder photo that borrows date, GPS and POI data from the
     * first selected photo and points at the GIF file to be created, with start and end dates both
     * set to that date.
     */
    public LocalPhotoGroup createGroup(String name, int type) {
        LocalPhotoGroup group = null;

        if ((this.selectedPhotos.size() <= 0) || !hasEnoughPhotos() || !isGroupConsistent(selectedPhotos)) {
            return group;
        }

        LocalPhotoData createPhoto = new LocalPhotoData();
        createPhoto.mDate = ((LocalPhotoData) this.selectedPhotos.get(0)).mDate;
        createPhoto.mGpsInfoLocalImage = ((LocalPhotoData) this.selectedPhotos.get(0)).mGpsInfoLocalImage;
        createPhoto.mPoiInfo = ((LocalPhotoData) this.selectedPhotos.get(0)).mPoiInfo;
        // Example: name "a" gives the GIF folder path followed by /a_qzonegif.
        createPhoto.mFilePath = getGifDirectory() + "/" + name + gifSuffix;
        group = LocalPhotoGroup.createFromPhoto(createPhoto, createPhoto.mDate, createPhoto.mDate, type);
        return group;
    }

    public LocalPhotoGifUtil() {
        this.orientationNone = 0;
        this.orientationPortrait = 1;
        this.orientationLandscape = 2;
        this.orientation = 0;
        this.unsetFlag = -1;
        this.lastRotation = -1;
        // Handles the bulk load from startLoading. Each cluster's photos go through addPhoto with
        // the time limit ignored, so runs that complete mid-cluster are saved there. A run of at
        // least minPhotoNum left at a cluster's end is split by orientation only, sampled and
        // saved, and the run state then resets.
        this.loadListener = new LocalPhotoCallback() {
            @Override
            public void onPhotosLoaded(ArrayList result) {
                QZLog.d(LocalPhotoGifUtil.TAG, 2, "saveMoreGifPhotoInfos onLocalPhotoLoaded infos : " + (result != null ? result.size() : 0));
                ArrayList lstGroup = LocalPhotoRecommendUtil.clusterAlbumPhotos(result, 2, 1000, 100, 5, true);
                if (lstGroup != null) {
                    QZLog.d(LocalPhotoGifUtil.TAG, 2, "saveMoreGifPhotoInfos lstGroup : " + lstGroup.size());
                    Iterator it = lstGroup.iterator();
                    while (it.hasNext()) {
                        ArrayList lstPhoto = ((LocalPhotoGroup) it.next()).photos;
                        Iterator it1 = lstPhoto.iterator();

                        while (it1.hasNext()) {
                            LocalPhotoData photo = (LocalPhotoData) it1.next();
                            LocalPhotoGifUtil.this.addPhoto(photo, true, false);
                        }

                        if (LocalPhotoGifUtil.this.selectedPhotos.size() >= LocalPhotoGifUtil.minPhotoNum) {
                            ArrayList biggest = new ArrayList();
                            ArrayList smallest = new ArrayList();
                            LocalPhotoGifUtil.this.splitByOrientation(LocalPhotoGifUtil.this.selectedPhotos, biggest, smallest);
                            LocalPhotoGifUtil.this.saveGroups(biggest, false);
                            LocalPhotoGifUtil.this.saveGroups(smallest, false);
                            LocalPhotoGifUtil.this.selectedPhotos.clear();
                            LocalPhotoGifUtil.this.lastPhoto = null;
                            LocalPhotoGifUtil.this.groupComplete = false;
                        }
                    }
                }

                // Releasing the static guard lets a later startLoading call request again.
                LocalPhotoGifUtil.sLoadListener = null;
            }
        };
    }

    public static void initStatic() {
    }

    /**
     * Only one load runs at a time across all instances; if requestPhotos throws, the guard is
     * released so loading can be retried.
     */
    public void startLoading() {
        try {
            if (sLoadListener == null) {
                sLoadListener = this.loadListener;
                LocalPhotoLoader.getInstance().requestPhotos(this.loadListener, 5);
            }

        } catch (Exception e) {
            sLoadListener = null;
        }
    }

    private void saveGifGroup(ArrayList photos) {
            try {
                LocalPhotoGroup group;
                // A two-photo list holding the same file twice is not saved.
                if (photos.size() != 2 || !((LocalPhotoData) photos.get(0)).mFilePath.equals(((LocalPhotoData) photos.get(1)).mFilePath)) {
                    // Saved as group type 5, the type loadCachedGifGroups queries; any exception
                    // is printed and the group is skipped.
                    group = LocalPhotoGroup.createFromList(photos, 5);
                    if (group != null) {
                        group.setStartDate(group.getLastPhotoDate());
                        group.setEndDate(group.getFirstPhotoDate());
                        LocalPhotoEventGroupCacheData cacheData = LocalPhotoEventGroupCacheData.createFromContentResolver(group);
                        cacheData.save();
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

    }

    public void stop() {
        this.stopped = true;
    }

    /**
     * Runs the same split as an auto-save without persisting anything: split by orientation, keep
     * the dominant size in each half, then sample whichever half has more photos, the second on a
     * tie. The trackers are not reset first, so they carry state from earlier calls.
     */
    public ArrayList selectGifPhotos() {
        ArrayList photos = this.getSelectedPhotos();
        ArrayList biggest = new ArrayList();
        ArrayList smallest = new ArrayList();
        this.splitByOrientation(photos, biggest, smallest);
        ArrayList sameSize1 = this.splitBySize(biggest);
        ArrayList sameSize2 = this.splitBySize(smallest);
        return sameSize1.size() > sameSize2.size() ? this.sampleGifPhotos(sameSize1) : this.sampleGifPhotos(sameSize2);
    }

    // Reverses the list; long lists keep only odd indices plus the last photo.
    public ArrayList sampleGifPhotos(ArrayList photos) {
        ArrayList lst = new ArrayList();

        for (int i = photos.size() - 1; i >= 0; --i) {
            // Example with a threshold of 20 and 21 photos: the output is index 20 (the last),
            // then 19, 17, …, 1, for 11 photos; 19 photos are all kept, only reversed.
            if (photos.size() >= cutFramesNumber) {
                if (i % 2 != 0 || i == photos.size() - 1) {
                    lst.add(photos.get(i));
                }
            } else {
                lst.add(photos.get(i));
            }
        }

        return lst;
    }

    public static int getFrameTime(ArrayList lstPhotos) {
        // Null or empty lists get frameTime1; otherwise the size decides, e.g. with a limit of 5,
        // five photos get frameTime1 and six get frameTime2.
        return lstPhotos != null && !lstPhotos.isEmpty() ? (lstPhotos.size() <= frameTimesLimit ? frameTime1 : frameTime2) : frameTime1;
    }

    /**
     * Reads the file's rotation through PhotoUtils. The first photo after a reset matches and is
     * recorded; a differing photo returns false and becomes the new reference. A null photo
     * returns false and leaves state unchanged.
     */
    private boolean isSameRotation(LocalPhotoData photo) {
        boolean ret = false;
        if (photo != null) {
            int rotation = PhotoUtils.getPicRotate(photo.mFilePath);
            if (this.lastRotation == -1) {
                this.lastRotation = rotation;
                ret = true;
            } else if (rotation == this.lastRotation) {
                ret = true;
            } else {
                this.lastRotation = rotation;
            }
        }
        return ret;
    }

    /**
     * Width not greater than height counts as portrait, so squares are portrait. As in
     * isSameRotation, a change returns false and records the new orientation as the reference.
     */
    private boolean isSameOrientation(LocalPhotoData photo) {
        boolean ret = false;
        if (photo != null) {
            int width = photo.mWidth;
            int height = photo.mHeight;
            if (width <= height) {
                if (this.orientation != this.orientationPortrait && this.orientation != this.orientationNone) {
                    this.orientation = this.orientationPortrait;
                } else {
                    this.orientation = this.orientationPortrait;
                    ret = true;
                }
            } else if (width > height) {
                if (this.orientation != this.orientationLandscape && this.orientation != this.orientationNone) {
                    this.orientation = this.orientationLandscape;
                } else {
                    this.orientation = this.orientationLandscape;
                    ret = true;
                }
            }
        }
        return ret;
    }

    public ArrayList getSelectedPhotos() {
        return this.selectedPhotos;
    }

    /**
     * Resets the run but not the orientation and rotation trackers.
     */
    public void clear() {
        this.lastPhoto = null;
        this.groupComplete = false;
        this.pendingPhotos.clear();
        this.selectedPhotos.clear();
    }

    /**
     * Only paths containing one of these two camera folder segments can form runs.
     */
    public boolean isCameraPath(String path) {
        if (path != null && (path.contains("/DCIM/") || path.contains("/相机/"))) {
            return true;
        }

        return false;
    }

    /**
     * Each accepted photo either extends the run or ends it. It extends the run only when it is at
     * most photoIntervalTime seconds older than lastPhoto, both are on camera paths and at least
     * one has people. On a break, a run of at least minPhotoNum is marked complete and a shorter
     * one is dropped. Videos, and photos older than maxHoursCreateGif unless ignoreTimeLimit is
     * set, are skipped without updating lastPhoto.
     */
    public void addPhoto(LocalPhotoData photo, boolean ignoreTimeLimit, boolean ignoreAllLimit) {
        if (!this.groupComplete && this.selectedPhotos.size() < maxPhotoNum && photo != null) {
            long now = System.currentTimeMillis() / 1000;
            if (!photo.mIsVideoFile && (ignoreTimeLimit || now - photo.mDate <= maxHoursCreateGif * 3600)) {
                // Example with an interval of 5 and lastPhoto at 1000: a photo at 996 gives 1001,
                // not less than 1000, so it joins; one at 994 gives 999 and breaks. Photos fed
                // oldest first never break on time.
                if (this.lastPhoto == null || photo.mDate + photoIntervalTime < this.lastPhoto.mDate || !isCameraPath(this.lastPhoto.mFilePath) || !isCameraPath(photo.mFilePath)) {
                    if (this.selectedPhotos.size() >= minPhotoNum) {
                        this.groupComplete = true;
                    } else {
                        this.selectedPhotos.clear();
                    }
                } else {
                    if (!this.hasPeople(this.lastPhoto) && !this.hasPeople(photo)) {
                        if (this.selectedPhotos.size() >= minPhotoNum) {
                            this.groupComplete = true;
                        } else {
                            this.selectedPhotos.clear();
                        }
                    } else if (this.selectedPhotos.contains(this.lastPhoto)) {
                        this.selectedPhotos.add(photo);
                    } else {
                        this.selectedPhotos.add(this.lastPhoto);
                        this.selectedPhotos.add(photo);
                    }
                    // Only photos that passed the proximity test are marked.
                    photo.mHasDoGifCheck = true;
                }
                // The photo that broke the run seeds the next one, also after the save below.
                this.lastPhoto = photo;
                // Auto-save happens only with ignoreTimeLimit; otherwise the completed run waits
                // for the caller and later input is ignored until clear().
                if (this.groupComplete && ignoreTimeLimit) {
                    ArrayList list = new ArrayList();
                    ArrayList result = new ArrayList();
                    this.splitByOrientation(this.selectedPhotos, list, result);
                    ArrayList result1 = this.splitBySize(list);
                    ArrayList result2 = this.splitBySize(result);
                    // ignoreAllLimit becomes the saveGroups flag, where true saves every photo
                    // instead of a sample.
                    this.saveGroups(result1, ignoreAllLimit);
                    this.saveGroups(result2, ignoreAllLimit);
                    this.selectedPhotos.clear();
                    this.groupComplete = false;
                }
            }
        } else {
            // A null photo or a full run also marks the run complete.
            this.groupComplete = true;
        }

    }

    /**
     * Halves below minPhotoNum are dropped. With the flag set, the whole list is saved reversed;
     * otherwise it is sampled, which also reverses it.
     */
    private void saveGroups(ArrayList result, boolean ignoreTimeLimit) {
        if (result.size() >= minPhotoNum) {
            if (ignoreTimeLimit) {
                ArrayList arr = new ArrayList();

                for (int i = result.size() - 1; i >= 0; --i) {
                    arr.add(result.get(i));
                }

                this.saveGifGroup(arr);
            } else {
                this.saveGifGroup(this.sampleGifPhotos(result));
            }
        }

    }

    // Switches the target list whenever orientation or rotation changes.
    private void splitByOrientation(ArrayList photos, ArrayList biggest, ArrayList smallest) {
        if (photos != null && biggest != null && smallest != null && photos.size() != 0) {
            Iterator it = photos.iterator();

            // Flag 1 fills the first list and 2 the second. Both trackers are called for every
            // photo, since each updates its reference. Example from fresh state, all with one
            // rotation: portrait, portrait, landscape, landscape, portrait puts the three
            // portraits in the first list and the two landscapes in the second.
            int flag = 1;
            while (it.hasNext()) {
                LocalPhotoData item = (LocalPhotoData) it.next();
                boolean isOrientation = this.isSameOrientation(item);
                boolean isRotate = this.isSameRotation(item);
                if (!isOrientation || !isRotate) {
                    flag = flag == 1 ? 2 : 1;
                }

                if (flag == 1) {
                    biggest.add(item);
                } else {
                    smallest.add(item);
                }
            }

        }
    }

    /**
     * Keeps the photos matching the first photo's exact dimensions, and separately those matching
     * the first differing size; any third size is discarded. Returns the larger group, or the
     * second on a tie. Example: sizes A, B, A, C, B give [A, A] and [B, B], C is dropped, and [B,
     * B] is returned. Null or empty input gives an empty list.
     */
    private ArrayList splitBySize(ArrayList lstPhoto) {
        ArrayList result;
        if (lstPhoto != null && lstPhoto.size() != 0) {
            ArrayList lst1 = new ArrayList();
            ArrayList lst2 = new ArrayList();
            lst1.add(lstPhoto.get(0));

            for (int i = 1; i < lstPhoto.size(); ++i) {
                LocalPhotoData item = (LocalPhotoData) lstPhoto.get(i);
                LocalPhotoData first = (LocalPhotoData) lst1.get(0);
                if (item.mHeight != first.mHeight || item.mWidth != first.mWidth) {
                    if (lst2.size() == 0) {
                        lst2.add(item);
                    } else if (((LocalPhotoData) lst2.get(0)).mHeight == item.mHeight && ((LocalPhotoData) lst2.get(0)).mWidth == item.mWidth) {
                        lst2.add(item);
                    }
                } else {
                    lst1.add(item);
                }
            }

            if (lst1.size() > lst2.size()) {
                result = lst1;
            } else {
                result = lst2;
            }
        } else {
            result = new ArrayList();
        }

        return result;
    }


    /**
     * Checks photos in order until one changes orientation or rotation, then resets both trackers
     * so later checks start fresh. Empty input returns false.
     */
    private boolean isGroupConsistent(ArrayList photos) {
        boolean isOrientation = false;
        boolean isRotate = false;

        for (int i = 0; i < photos.size(); ++i) {
            isOrientation = this.isSameOrientation((LocalPhotoData) photos.get(i));
            isRotate = this.isSameRotation((LocalPhotoData) photos.get(i));
            if (!isOrientation || !isRotate) {
                break;
            }
        }

        this.orientation = this.orientationNone;
        this.lastRotation = this.unsetFlag;
        return isOrientation && isRotate;
    }

    public void addPhotoWithFlag(LocalPhotoData p, boolean ignoreTimeLimit) {
        this.addPhoto(p, ignoreTimeLimit, false);
    }

    /**
     * Applies the time limit, so completed runs are left for the caller rather than saved.
     */
    public void addPhotoDefault(LocalPhotoData p) {
        this.addPhotoWithFlag(p, false);
    }

    private boolean hasPeople(LocalPhotoData p) {
        if (needPeople == 0) {
            return true;
        } else if (p == null) {
            return false;
        } else if (p.mHasDoPeopleFaceCheck) {
            return p.mPhotoHasPeople;
        } else if (PhotoUtils.decodeBitmapFromFile(p.mFilePath, null) == null) {
            // an undecodable file never counts as showing people
            return false;
        } else {
            return p.mPhotoHasPeople;
        }
    }

    /**
     * Returns null for a null entry or photo list; otherwise the non-null paths in list order.
     */
    @Nullable
    public static ArrayList extractFilePaths(LocalPhotoEventGroupCacheData entry) {
        ArrayList paths = null;
        if (entry != null && entry.mListLocalPhotoDatas != null) {
            paths = new ArrayList();

            for (int i = 0; i < entry.mListLocalPhotoDatas.size(); ++i) {
                String path = entry.mListLocalPhotoDatas.get(i).mFilePath;
                if (path != null) {
                    paths.add(path);
                }
            }
        }

        return paths;
    }

    /**
     * Reads back up to autoCreateMaxNum groups of type 5, the type saveGifGroup writes, and keeps
     * those whose files all still exist. Each kept entry's similarity flags are copied onto its
     * first photo. Any exception is logged and the list gathered so far is returned.
     */
    public ArrayList loadCachedGifGroups() {
        ArrayList cacheGifList = new ArrayList();

        try {
            ArrayList lstCache = LocalPhotoEventGroupCacheData.getDataCacheMgr().queryGroupsByDateLimit(5, 0L, autoCreateMaxNum);
            if (lstCache != null && lstCache.size() > 0) {
                QZLog.d("LocalPhotoCreateGifUtil", 2, "getGifList() lstCache size is : " + lstCache.size());

                for (Iterator it = lstCache.iterator(); it.hasNext(); ) {
                    LocalPhotoEventGroupCacheData entry = (LocalPhotoEventGroupCacheData) it.next();
                    if (allFilesExist(entry.mListLocalPhotoDatas)) {
                        entry.mListLocalPhotoDatas.get(0).passSimilarityCheck = entry.mSimilarityCanAntishake;
                        entry.mListLocalPhotoDatas.get(0).hasCheckedSimilarity = entry.mHasCheckedSimilarity;
                        cacheGifList.add(entry.mListLocalPhotoDatas);
                    }
                }
            } else {
                QZLog.d("LocalPhotoCreateGifUtil", 2, "getGifList() lstCache is null or size is 0!");
            }

        } catch (Exception e) {
            QZLog.e("LocalPhotoCreateGifUtil", "getGifList() :", e);
        }

        return cacheGifList;
    }

    static {
        // Fixed external-storage folder for generated GIFs; getGifDirectory creates it on demand.
        gifDir = new File("/sdcard/examplevendor/Qzone/AlbumAutoCreateGif");
        gifSuffix = "_qzonegif";
        isCreating = false;
        sLoadListener = null;
    }
}
