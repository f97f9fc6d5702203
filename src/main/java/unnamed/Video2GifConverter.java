/*
 * Converts local videos into gif frame sets and keeps a cache directory of the results in step.
 * run first reuses folders already present for each video, then converts the rest with
 * GifProcessor, then deletes cache entries whose names are not on the keep list. Each video's
 * folder name comes from its file name and modification time, so a modified video gets a new
 * folder. The activity is held weakly, and each UI update is skipped once it is gone, finishing or
 * destroyed.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.app.AppConstants;
import com.tencent.mobileqq.shortvideo.mediadevice.GifProcessor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

/**
 * 视频转Gif帮助类
 */
public class Video2GifConverter implements Runnable {

    /**
     * Held weakly so a long conversion does not keep a closed activity in memory; every use reads
     * it again and checks for null.
     */
    private WeakReference activityRef;
    /**
     * Videos still to handle; convertExistingVideos removes the items it finds in the cache, so
     * convertNonexistentVideos sees only the rest, and the list passed in is changed.
     */
    private ArrayList videos;
    /**
     * Videos whose cache folders survive cleanup; any other entry in the cache directory is
     * deleted.
     */
    private ArrayList videosForDelete;

    private static final String cacheDir = AppConstants.az + "/tencent/Qzone/AlbumAutoVConvGif/";
    /**
     * Set on the first ensureCacheDir call, so creating the directory and the .nomedia file is
     * attempted only once per class load, even if it fails.
     */
    private static boolean dirCreated;

    /**
     * These public wrappers expose the private path helpers; getGifFilePath also triggers the
     * one-time cache directory creation.
     */
    public static String getGifFilePath(String s){
        return ensureCacheDir(s);
    }

    public static String getConvertedFilePath(String s, long time){
        return buildConvertedName(s, time);
    }

    public static ArrayList listGifPaths(String s){
        return listFilePaths(s);
    }

    public Video2GifConverter(QzoneGifChooserActivity qzonegifchooseractivity, ArrayList arraylist1, ArrayList arraylist2){
        super();
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        activityRef = new WeakReference(qzonegifchooseractivity);

        videos = arraylist1;
        videosForDelete = arraylist2;
    }

    public void run(){
        // A null list or a gone activity ends the run before any file work, cleanup included.
        if (videos == null || !isActivityAlive())
            return;

        // Order matters: the cached pass must remove its items first, or the second pass would
        // convert them again.
        convertExistingVideos();
        convertNonexistentVideos();
        deleteUnusedFiles();
    }

    private void convertExistingVideos(){
        Iterator iterator = videos.iterator();
        while (iterator.hasNext()){
            LocalGifData localgifdata = (LocalGifData)iterator.next();
            if(localgifdata != null && !TextUtils.isEmpty(localgifdata.mFilePath)){
                //build the expected cache folder path.
                String videoGifPath = buildConvertedName(localgifdata.mFilePath, localgifdata.mModifiedTime);
                String zipCacheDir = ensureCacheDir(videoGifPath);
                //load cached file paths. Return null if no cached file.
                ArrayList gifPaths = listFilePaths(zipCacheDir);
                // A folder holding at least one regular file counts as converted; an empty or
                // missing folder leaves the item for conversion.
                if(gifPaths != null && !gifPaths.isEmpty()){
                    markConvertSuccess(localgifdata, gifPaths);
                    // Removal goes through the iterator, because removing from the list directly
                    // while iterating would throw ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }
    private void convertNonexistentVideos(){
        for (LocalGifData localgifdata : (ArrayList<LocalGifData>)videos){
            if (localgifdata == null || TextUtils.isEmpty(localgifdata.mFilePath))
                continue;
            // Liveness is checked before each conversion, so closing the activity stops the loop
            // between videos, while a conversion already started runs to its end.
            if (!isActivityAlive()) {
                QZLog.i("QzoneGifChooserActivity", "Video2GifConverter: activity is not alive, quit");
                break;
            }

            //The expected folder path to store converted gifs
            String videoGifPath = buildConvertedName(localgifdata.mFilePath, localgifdata.mModifiedTime);
            String gifCacheDir = ensureCacheDir(videoGifPath);

            boolean isSuccess = false;
            //convert video to gif.
            long startTime = System.currentTimeMillis();
            //update item
            markConvertStart(localgifdata);
            // Any Throwable from the converter, Errors included, counts as failure, so the loop
            // moves on to the next video.
            try {
                //start convert
                int retCode = GifProcessor.convertVideo(localgifdata.mFilePath, localgifdata.mVideoWidth, localgifdata.mVideoHeight, localgifdata.mVideoDuration, gifCacheDir);
                QZLog.i("QzoneGifChooserActivity", "Video2GifConverter: convert retCode=" + retCode);
                // Only return code 0 counts as success; any other code marks the item failed.
                isSuccess = 0 == retCode;
            }catch (Throwable throwable){
                isSuccess = false;
                QZLog.e("QzoneGifChooserActivity", "processNotExistVideoData: convert exception", throwable);
            }
            //update item
            markConvertEnd(localgifdata);
            long duration = System.currentTimeMillis() - startTime;;
            QZLog.i("QzoneGifChooserActivity", "processNonexistVideoData: convert end, duration=" + duration);
            // A zero code is confirmed by listing the folder: if no files were produced, it is
            // treated as failure, so the item is removed instead of being shown empty.
            if(isSuccess){
                ArrayList gifPaths = listFilePaths(gifCacheDir);
                if (gifPaths == null || gifPaths.isEmpty()){
                    QZLog.e("QzoneGifChooserActivity", "processNonexistVideoData: convert fail");
                    isSuccess = false;
                }else{
                    QZLog.i("QzoneGifChooserActivity", "processNonexistVideoData: exist after convert");
                    markConvertSuccess(localgifdata, gifPaths);
                }
            }
            // Items that failed by exception, nonzero code or empty output are removed from the
            // activity's list through doOnGifItemRemoved.
            if(!isSuccess)
                markConvertFailed(localgifdata);
        }
    }
    private void deleteUnusedFiles(){
        //1. 如果没有要删除的数据, 直接返回
        if(videosForDelete == null || videosForDelete.isEmpty()){
            QZLog.e("QzoneGifChooserActivity", "deleteUnusedFiles: mVideosCopyForDelete list is empty");
            return;
        }

        //2. 如果gif缓存目录不存在, 直接返回
        File cacheDirFile = new File(cacheDir);
        if(!cacheDirFile.exists() || !cacheDirFile.isDirectory()){
            return;
        }

        //3. 如果gif缓存目录下面没有文件, 直接返回
        File[] subFiles = cacheDirFile.listFiles();
        if(subFiles == null || subFiles.length == 0){
            return;
        }

        //4. 从mVideosCopyForDelete列表构建要保留的文件列表
        ArrayList keepList = new ArrayList(videosForDelete.size());
        // The .nomedia marker is kept so the cache stays hidden from media indexing after cleanup.
        keepList.add(".nomedia");
        for(LocalGifData videoData : (ArrayList<LocalGifData>)videosForDelete){
            if(videoData ==null || TextUtils.isEmpty(videoData.mFilePath))
                continue;
            String convertedName = buildConvertedName(videoData.mFilePath, videoData.mModifiedTime);
            // Only top-level entry names are compared, so when a video's modification time
            // changes, its old folder no longer matches and is deleted.
            keepList.add(convertedName);
        }

        //5. 删除缓存目录下面的存在的, 并且文件名不在要保留列表中的文件或目录
        for(File file : subFiles){
            if(file != null && file.exists()){
                if(!keepList.contains(file.getName())){
                    boolean success = deleteRecursively(file);
                    QZLog.i("QzoneGifChooserActivity", "deleteUnusedFiles: delete " + file.getAbsolutePath() + ", success=" + success);
                }
            }
        }
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory; the result is
     * true only if every child and the file itself were deleted, and a failed child does not stop
     * the others.
     */
    private boolean deleteRecursively(File file){
        boolean result = true;
        if(file.isDirectory()){
            File subFiles[] = file.listFiles();
            if(subFiles != null && subFiles.length > 0){
                for(File subFile : subFiles){
                    if(subFile != null && subFile.exists()){
                        boolean re = deleteRecursively(subFile);
                        result = result && re;
                    }
                }
            }
        }
        boolean re = file.delete();
        return result && re;
    }
    
    
    //================= static
    private static String buildConvertedName(String s, long l){
        if (s == null)
            s = "";
        // Keeps only the last path segment and drops the last extension, e.g. a/b/movie.v1.mp4
        // with 42 gives VConv_movie.v1_42; a null path gives VConv__42.
        int i = s.lastIndexOf(File.separator);
        if (i != -1)
            s = s.substring(i + 1);
        int j = s.lastIndexOf('.');
        if (j != -1)
            s = s.substring(0, j);
        return "VConv_" + s + "_" + l;
    }
    private static String ensureCacheDir(String videoGifPath){
        // The flag is set before the work, so a failed mkdirs is not retried until the class is
        // loaded again; later calls only return the joined path.
        if (!dirCreated) {
            dirCreated = true;
            //create cache dir if not exist.
            File file1 = new File(cacheDir);
            if (!file1.exists())
                file1.mkdirs();

            //Tell system not index our cache files.
            file1 = new File(cacheDir + ".nomedia");
            if (!file1.exists()) {
                try {
                    file1.createNewFile();
                } catch (IOException ioexception) {
                    QZLog.e("QzoneGifChooserActivity", "getGifFilePath: create .nomedia file fail", ioexception);
                }
            }
        }
        return cacheDir + videoGifPath;
    }
    private static ArrayList listFilePaths(String s) {
        String gifCacheDir = s;
        ArrayList result = null;
        File file2 = new File(gifCacheDir);
        // Returns null, not an empty list, when the path is missing, is not a directory or is
        // empty; a folder holding only subfolders yields an empty list.
        if (file2.exists() && file2.isDirectory()) {
            File fileArray[] = file2.listFiles();
            if (fileArray != null && fileArray.length != 0) {
                result = new ArrayList();
                for (File file : fileArray){
                    if(file != null && file.exists() && file.isFile()){
                        result.add(file.getAbsolutePath());
                    }
                }
            }
        }
        return result;
    }

    //================= UI method.
	
	//判断Activity的状态
    private boolean isActivityAlive(){
        QzoneGifChooserActivity qzonegifchooseractivity = (QzoneGifChooserActivity)activityRef.get();
        if(qzonegifchooseractivity == null || qzonegifchooseractivity.isFinishing() || QzoneGifChooserActivity.wasDestroyed(qzonegifchooseractivity))
            return false;

        else
            return true;
    }

    /**
     * Each mark method repeats the liveness check itself, because the activity can close between
     * the loop's check and the update.
     */
    private void markConvertStart(LocalGifData localgifdata){
        QzoneGifChooserActivity qzonegifchooseractivity = (QzoneGifChooserActivity)activityRef.get();
        if(qzonegifchooseractivity != null && !qzonegifchooseractivity.isFinishing() && !QzoneGifChooserActivity.wasDestroyed(qzonegifchooseractivity))
            QzoneGifChooserActivity.doUpdateGifItem(qzonegifchooseractivity, localgifdata);
    }

    /**
     * Called after every conversion attempt, whatever the outcome, so the item's in-progress state
     * is cleared before success or failure is applied.
     */
    private void markConvertEnd(LocalGifData localgifdata){
        QzoneGifChooserActivity qzonegifchooseractivity = (QzoneGifChooserActivity)activityRef.get();
        if(qzonegifchooseractivity != null && !qzonegifchooseractivity.isFinishing() && !QzoneGifChooserActivity.wasDestroyed(qzonegifchooseractivity))
            QzoneGifChooserActivity.doOnGifItemChanged(qzonegifchooseractivity, localgifdata);
    }

    private void markConvertFailed(LocalGifData localgifdata){
        QzoneGifChooserActivity qzonegifchooseractivity = (QzoneGifChooserActivity)activityRef.get();
        if(qzonegifchooseractivity != null && !qzonegifchooseractivity.isFinishing() && !QzoneGifChooserActivity.wasDestroyed(qzonegifchooseractivity))
            QzoneGifChooserActivity.doOnGifItemRemoved(qzonegifchooseractivity, localgifdata);
    }

    /**
     * Both passes use this to hand the found frame paths to the activity through
     * doUpdateGifPhotos.
     */
    private void markConvertSuccess(LocalGifData localgifdata, ArrayList arraylist){
        QzoneGifChooserActivity qzonegifchooseractivity = (QzoneGifChooserActivity)activityRef.get();
        if (qzonegifchooseractivity != null && !qzonegifchooseractivity.isFinishing() && !QzoneGifChooserActivity.wasDestroyed(qzonegifchooseractivity))
            QzoneGifChooserActivity.doUpdateGifPhotos(qzonegifchooseractivity ,localgifdata, arraylist);
    }
}
