/*
 * Abstract base for the weekly chat-cache photo scan. Subclasses supply the root directories, a
 * preference-backed last scan time, a DB store and a source type. getPeriodicPhotos computes a
 * window ending at the current week's Sunday 19:00. It reuses stored rows if a scan already ran
 * after that point. Otherwise it walks the directories, keeps large files with image signatures,
 * sorts them, converts them to LocalChatCachePhotoInfo and replaces the store contents. Static
 * config bit checks gate the whole scan, and subclasses gate each source. getPeriodicPhotos is
 * synchronized on the instance, so one scanner runs one scan at a time.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.syteria.component.cache.database.table.photo.LocalChatCachePhotoInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * 扫面聊天缓存照片任务
 */
public abstract class ChatCachePhotoScanner {

    private static final String LOG_TAG = "ChatCachePhotoManagerBase";

    /**
     * Number of bytes read from the head of each file. It covers the 12 bytes the WebP check needs
     * as well as the shorter JPEG and PNG prefixes.
     */
    private static final int SIGNATURE_BUFFER_SIZE = 16;
    private static final int CALENDAR_DAY_OF_WEEK = 7;
    private static final int NO_SWITCH_BITS = 0;
    /**
     * Masks over the value from getCacheSwitch: bit 1 disables the Qq source, bit 2 disables the
     * Wx source, and BOTH_SWITCH_BITS (3) is both bits together.
     */
    private static final int QQ_SWITCH_BIT = 1;
    private static final int WX_SWITCH_BIT = 2;
    private static final int BOTH_SWITCH_BITS = 3;
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 0x50, 0x4E, 0x47};
    private static final byte[] JPEG_SIGNATURE = {(byte) 0xFF, (byte) 0xD8};
    private static final byte[] RIFF_TAG = "RIFF".getBytes();
    private static final byte[] WEBP_TAG = "WEBP".getBytes();
    private static final int WEBP_HEADER_SIZE = 12;

    private static final int DEFAULT_CACHE_SWITCH = NO_SWITCH_BITS;
    /**
     * 500 * 1024 = 512000 bytes. This is only the default; getMinFileLength reads the effective
     * limit from config.
     */
    private static final long MIN_FILE_LENGTH = 500 * 1024;
    /**
     * Cap on matched photo files per scan. The walk stops as soon as the list reaches it, so
     * entries still queued are never examined.
     */
    private static final int MAX_PHOTO_COUNT = 10000;

    /**
     * 填充时间范围：[上周日19:00，本周日19:00]
     */
    public static void fillWeekRange(long[] weekRange) {

        // Arrays with fewer than two slots are left untouched, since both bounds are written.
        if (weekRange == null || weekRange.length < 2) {
            return;
        }

        //本周日19:00
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.SUNDAY is 1, so stepping back dayOfWeek - 1 days lands on the Sunday of the
        // current week, never a later day. On Wednesday (4) it goes back 3 days; on Sunday (1) it
        // stays on today.
        calendar.add(Calendar.DAY_OF_WEEK, -(dayOfWeek - 1));
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endTime = calendar.getTimeInMillis();

        //上周日19:00
        calendar.add(Calendar.DAY_OF_WEEK, -CALENDAR_DAY_OF_WEEK);
        long startTime = calendar.getTimeInMillis();
        weekRange[0] = startTime;
        weekRange[1] = endTime;
    }

    /**
     * 扫描聊天图片和根据需要,读取离开前的已经扫描好的聊天图片
     */
    public synchronized List getPeriodicPhotos() {

        long[] weekRange = new long[2];
        ChatCachePhotoScanner.fillWeekRange(weekRange);
        long startTime = weekRange[0];
        long endTime = weekRange[1];
        System.out.println("getPeriodicPhotos: startTime=" + startTime + ",endTime=" + endTime);
        QZLog.d(LOG_TAG, 2, "getPeriodicPhotos: startTime = ", startTime, " endTime = ", endTime);
        long lastScanTime = getLastScanTime();
        List<LocalChatCachePhotoInfo> need2BuildPeriodicPhotos = new ArrayList<LocalChatCachePhotoInfo>();
        // A scan time later than the window end means a scan already ran after this window closed,
        // so stored rows are reused. For example, a scan on Tuesday makes every call until the
        // next Sunday 19:00 read the DB. On a Sunday before 19:00 the window end lies later that
        // day, so each call rescans.
        if (lastScanTime > endTime) {
            QZLog.d(LOG_TAG, 4, "getLastWeekCachePhotos: already scanned,get data from db");
            need2BuildPeriodicPhotos = getCachedPhotos();
        }

        // An empty stored result also triggers a rescan, so a week with no photos is scanned again
        // on every call. The scan time is recorded as now before the scan starts.
        if (need2BuildPeriodicPhotos == null || need2BuildPeriodicPhotos.size() == 0) {
            QZLog.d(LOG_TAG, 4, "getLastWeekCachePhotos: try to start scan cache photo");
            setLastScanTime(System.currentTimeMillis());
            need2BuildPeriodicPhotos = scanPeriodicPhotos(startTime, endTime);
        }

        // Passes the subclass source type into the conversion: 1 for the Qq scanner, 2 for the Wx
        // scanner.
        return LocalChatCachePhotoInfo.toLocalPhotoInfo(need2BuildPeriodicPhotos, getSourceType());
    }


    /**
     * 扫描每周的图片
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private List<LocalChatCachePhotoInfo> scanPeriodicPhotos(final long startTime, final long endTime) {

        List<LocalChatCachePhotoInfo> need2BuildPeriodicPhotos = new ArrayList<LocalChatCachePhotoInfo>();
        final List<File> need2BuildPeriodicFiles = new ArrayList<File>();
        // This check only stops the scan when both sources are disabled. A single disabled source
        // is handled by its subclass returning no directories.
        if (!ChatCachePhotoScanner.canScanPhotos()) {
            QZLog.i(LOG_TAG, 1, "scanPeriodicPhotos: canScanCachePhoto = false");
            return need2BuildPeriodicPhotos;
        }

        File[] cacheDirs = getCacheDirs();
        if (cacheDirs == null || cacheDirs.length == 0) {
            QZLog.w(LOG_TAG, "scanPeriodicPhotos: cachePath is empty");
            return need2BuildPeriodicPhotos;
        }

        long st = System.currentTimeMillis();

        // The filter is applied while listing each directory, so subdirectories are tested by
        // modification time too. A directory last modified outside the window is dropped together
        // with everything below it.
        final TimeRangeFileFilter filter = new TimeRangeFileFilter(startTime, endTime);
        // Breadth-first walk. A directory is replaced by its accepted children, which are appended
        // to the end of the queue. Plain files are checked as they come off the front.
        Deque<File> fileQueue = new ArrayDeque<File>(Arrays.asList(cacheDirs));
        File f;
        while (fileQueue.size() > 0) {
            f = fileQueue.poll();
            if (f != null && f.exists()) {
                if (f.isDirectory()) {
                    File[] searchFiles = f.listFiles(filter);
                    if (searchFiles != null && searchFiles.length > 0) {
                        fileQueue.addAll(Arrays.asList(searchFiles));
                    }
                } else {
                    // The size check comes first, so a file is opened for its signature only when
                    // it meets the configured minimum.
                    if (!isFileLengthValid(f.length())) {
                        if (QZLog.isColorLevel()) {
                            QZLog.d(LOG_TAG, 4, "scanPeriodicPhotos: file.length:" + f.length() + ",< MIN_FILE_LENGTH");
                        }
                        continue;
                    }
                    if (isPhotoFile(f)) {
                        need2BuildPeriodicFiles.add(f);
                    }

                    if (need2BuildPeriodicFiles.size() >= MAX_PHOTO_COUNT) {
                        QZLog.i(LOG_TAG, 1, "scanPeriodicPhotos:photoFiles.size() = MAX_PHOTO_COUNT, stop scanning,MAX_PHOTO_COUNT=" + MAX_PHOTO_COUNT);
                        break;
                    }
                }
            }
        }

        // Files are sorted before conversion, so the stored rows follow the comparator's order.
        Collections.sort(need2BuildPeriodicFiles, new PhotoFileComparator(this));
        need2BuildPeriodicPhotos = buildPhotoInfos(need2BuildPeriodicFiles);

        // Clearing before saving leaves the store holding only this scan's results, even when the
        // new list is empty.
        clearCachedPhotos();//先清空已保存的数据
        saveCachedPhotos(need2BuildPeriodicPhotos);//再保存本次扫描的数据

        long cost = System.currentTimeMillis() - st;
        if (QZLog.isColorLevel()) {
            QZLog.d(LOG_TAG, 2, "scanPeriodicPhotos: costTime=" + cost + ",photos found:" + need2BuildPeriodicPhotos.size());
        }

        return need2BuildPeriodicPhotos;
    }


    /**
     * Builds one LocalChatCachePhotoInfo per file, storing times in seconds. IDs are negative.
     * Starting at epoch second s, the first photo gets -s and the next -(s+1). A file that throws
     * is skipped and uses up no ID, because the counter only advances after an add.
     */
    protected List buildPhotoInfos(List photoFiles) {
        List<LocalChatCachePhotoInfo> need2BuildPeriodicPhotos = new ArrayList<LocalChatCachePhotoInfo>();
        if (photoFiles == null || photoFiles.size() == 0) {
            return need2BuildPeriodicPhotos;
        }

        LocalChatCachePhotoInfo temp;
        //局部图片ID setter
        int fakeID = (int) (System.currentTimeMillis() / 1000);
        for (File file : (List<File>) photoFiles) {
            try {
                temp = new LocalChatCachePhotoInfo();
                temp.localPhotoID = -fakeID;
                temp.localPhotoPath = file.getAbsolutePath();
                temp.modifyPhotoTime = (file.lastModified() / 1000);
                temp.localPhotoTime = temp.modifyPhotoTime;

                //读取图片中的width,height
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only the size and MIME fields of
                // options and allocates no bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                temp.mimeType = options.outMimeType;
                temp.width = options.outWidth;
                temp.height = options.outHeight;
                need2BuildPeriodicPhotos.add(temp);
                fakeID++;
            } catch (Throwable e) {
                QZLog.w(LOG_TAG, 1, "catch an exception:", e);
            }
        }
        return need2BuildPeriodicPhotos;
    }


    public abstract long getLastScanTime();

    public abstract void setLastScanTime(long lastScanTime);

    /**
     * Returns the store's rows, or an empty list when the subclass supplies no store.
     */
    public synchronized List getCachedPhotos() {
        List photos = new ArrayList<>();
        QzoneDbCacheManager cacheStore = getPhotoStore();
        return cacheStore != null ? cacheStore.getAll() : photos;
    }

    /**
     * This and clearCachedPhotos do nothing when there is no store.
     */
    public synchronized void saveCachedPhotos(List photos) {
        QzoneDbCacheManager cacheStore = getPhotoStore();
        if (cacheStore != null) {
            cacheStore.saveAll(photos);
        }
    }

    public synchronized void clearCachedPhotos() {
        QzoneDbCacheManager cacheStore = getPhotoStore();
        if (cacheStore != null) {
            cacheStore.clear();
        }
    }

    protected abstract QzoneDbCacheManager getPhotoStore();

    public abstract int getSourceType();

    public abstract File[] getCacheDirs();


    private boolean isFileLengthValid(long length) {
        // Inclusive: a file exactly at the minimum length passes.
        return length >= getMinFileLength();
    }


    /**
     * 返回聊天缓存的图片最小值（单位：byte，如果小于该值则会被过滤页面展示）
     *
     * @return 最小值 （默认500k）
     */
    private static long getMinFileLength() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventChatCacheMinFileLength", MIN_FILE_LENGTH);
    }

    /**
     * 检测本地聊天缓存图片开关：
     * 0x01-本地qq缓存图片被关闭；0x02-本地微信缓存图片被关闭；两位都置上时本地所有聊天缓存图片被关闭
     *
     * @return 默认0
     */
    private static int getCacheSwitch() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventCacheSwitch", DEFAULT_CACHE_SWITCH);
    }

    public static boolean canScanPhotos() {
        // Returns false only when both bits are set. Value 3 gives false; 1 or 2 still give true
        // because the other source can scan.
        return (getCacheSwitch() & BOTH_SWITCH_BITS) != BOTH_SWITCH_BITS;
    }

    public static boolean canScanQqPhotos() {
        // Values 1 and 3 disable the Qq source; 0 and 2 allow it.
        return (getCacheSwitch() & QQ_SWITCH_BIT) != QQ_SWITCH_BIT;
    }

    public static boolean canScanWxPhotos() {
        // Values 2 and 3 disable the Wx source; 0 and 1 allow it.
        return (getCacheSwitch() & WX_SWITCH_BIT) != WX_SWITCH_BIT;
    }

    private boolean isPhotoFile(File file) {
        boolean result = false;
        if (file != null) {
            byte[] buff = new byte[SIGNATURE_BUFFER_SIZE];
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                try {
                    // One read may fill fewer than 16 bytes. Slots it does not fill stay zero and
                    // are compared as zero by the signature checks.
                    fis.read(buff);
                    result = isJpegHeader(buff) || isPngHeader(buff) || isWebpHeader(buff);
                } catch (FileNotFoundException e) {
                    QZLog.i(LOG_TAG, 2, "catch an exception:", e);
                } catch (IOException e) {
                    QZLog.i(LOG_TAG, 2, "catch an exception:", e);
                }
            } catch (FileNotFoundException e) {
                QZLog.i(LOG_TAG, 2, "catch an exception:", e);
            } finally {
                // The stream is closed whether or not reading succeeded.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        QZLog.i(LOG_TAG, 2, "catch an exception:", e);
                    }
                }
            }
            // 只有不是图片时才输出文件头
            if (!result && QZLog.isColorLevel()) {
                QZLog.d(LOG_TAG, 4, "isPhotoFile: buff = " + buff);
            }
        }
        return result;
    }

    private static boolean isJpegHeader(byte[] signature) {
        boolean result = false;
        // Prefix match: the first JPEG_SIGNATURE.length bytes must equal the constant, and any
        // mismatch ends the loop with false.
        if (signature != null && signature.length >= JPEG_SIGNATURE.length) {
            result = true;
            for (int i = 0; i < JPEG_SIGNATURE.length; i++) {
                if (JPEG_SIGNATURE[i] != signature[i]) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    // 89504e47
    private static boolean isPngHeader(byte[] signature) {
        boolean result = false;
        if (signature != null && signature.length >= PNG_SIGNATURE.length) {
            result = true;
            for (int i = 0; i < PNG_SIGNATURE.length; i++) {
                if (PNG_SIGNATURE[i] != signature[i]) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    // RIFF....WEBP
    private static boolean isWebpHeader(byte[] signature) {
        boolean result = false;
        // Needs at least WEBP_HEADER_SIZE bytes. Bytes 0 to 3 must match RIFF_TAG and bytes 8 to
        // 11 must match WEBP_TAG. Bytes 4 to 7 are not compared.
        if (signature != null && signature.length >= WEBP_HEADER_SIZE) {
            // 检查文件头是否为"RIFF"
            result = true;
            for (int i = 0; i < RIFF_TAG.length; i++) {
                if (RIFF_TAG[i] != signature[i]) {
                    result = false;
                    break;
                }
            }

            // 检查WEBP格式说明
            if (result) {
                for (int i = WEBP_HEADER_SIZE - WEBP_TAG.length; i < WEBP_HEADER_SIZE; i++) {
                    // i runs from 8 to 11, so i - 8 maps it onto positions 0 to 3 of WEBP_TAG.
                    if (WEBP_TAG[i - 8] != signature[i]) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

}
