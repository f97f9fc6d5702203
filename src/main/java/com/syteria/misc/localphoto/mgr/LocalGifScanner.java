/*
 * Finds local GIF images and MP4 videos through MediaStore and keeps the results in a lazily
 * created record store. startScan and scanAndSaveDb check their arguments on the caller's thread,
 * then post a runnable to a worker. The runnable calls scanLocalMedia, which queries images and
 * videos and turns each cursor row into a LocalGifData; scanAndSaveDb also passes that list to
 * saveToDb. The remaining database methods share the one static store from getDatabase, and each
 * of them catches and logs any Throwable instead of throwing.
 */
package com.syteria.misc.localphoto.mgr;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import cooperation.qzone.thread.QzoneBaseThread;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.FeedGlobalEnv2;
import unnamed.GifScanParams;
import unnamed.RecordStore;
import unnamed.LocalGifScanCallback;

public class LocalGifScanner {

    private static final String TAG = "LocalGifScanner";

    /**
     * Shared by every database method. It is created on the first getDatabase call and never reset
     * here.
     */
    private static RecordStore database;

    /**
     * 数据库对象, 懒加载
     *
     * @return database对象
     */
    public static RecordStore getDatabase() {
        if (database == null) {
            // Builds the store for LocalGifData rows in the TABLE_NAME table. Later calls return
            // this same instance.
            database = FeedGlobalEnv2.getInstance().createStore(LocalGifScanner$LocalGifData.class, 0L,
                    LocalGifScanner$LocalGifData.TABLE_NAME);
        }
        return database;
    }

    /**
     * 启动扫描gif和mp4文件的线程 此方法结束后只会得到扫描的结果, 不会操作数据库
     *
     * @param context  ..
     * @param config   本次扫描设置的参数, 如果为null, 则会返回null
     * @param listener 回调参数, 如果为null则不会返回
     */
    public static void startScan(Context context, GifScanParams config, LocalGifScanCallback listener) {
        // A null worker makes the four-argument overload fall back to the shared background
        // handler thread.
        startScan(context, config, listener, null);
    }

    /**
     * 启动扫描gif和mp4文件的线程 此方法结束后只会得到扫描的结果, 不会操作数据库
     *
     * @param context  ..
     * @param config   本次扫描设置的参数, 如果为null, 则会返回null
     * @param listener 回调参数, 如果为null则不会返回
     * @param worker   执行线程
     */
    public static void startScan(Context context, GifScanParams config, LocalGifScanCallback listener, QzoneBaseThread worker) {
        // A missing listener is the only early exit with no callback, since there is nowhere to
        // report it.
        if (listener == null) {
            //  没有回调不执行
            QZLog.e(TAG, "startScan: listener is null");
            return;
        }
        // Failures before posting call onResult(null) right away on the caller's thread, whereas a
        // successful scan reports later from the worker. Callbacks must therefore handle both null
        // and a list.
        if (context == null) {
            QZLog.e(TAG, "startScan: context is null");
            listener.onResult(null);
            return;
        }
        if (config == null) {
            QZLog.e(TAG, "startScan: config is null");
            listener.onResult(null);
            return;
        }
        if (worker == null) {
            worker = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread");
        }
        QZLog.i(TAG, "startScan: post to run");
        // LocalGifScanner$1 does the scan and the callback, and this method does not wait for it.
        worker.post(new LocalGifScanner$1(listener, context, config));
    }

    /**
     * 扫描并把found的文件存到数据库 调用本方法, 此线程结束后会得到扫描结果并存进数据库
     *
     * @param context  ..
     * @param config   本次扫描设置的参数, 如果为null, 则会返回null
     * @param listener 回调参数, 如果为null则不会返回
     * @param worker   执行线程
     */
    public static void scanAndSaveDb(Context context, GifScanParams config, final LocalGifScanCallback listener, QzoneBaseThread worker) {
        // Here the listener is optional. Each early exit calls it with null only when it is
        // present, and a null listener still lets the scan and save run.
        if (context == null) {
            QZLog.e(TAG, "scanAndSaveDb: context is null");
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        if (config == null) {
            QZLog.e(TAG, "scanAndSaveDb: config is null");
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        if (worker == null) {
            worker = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread");
        }
        QZLog.i(TAG, "scanAndSaveDb: post to run");
        worker.post(new LocalGifScanner$2(context, config, listener));
    }

    /**
     * 把found的文件存到数据库 注意此方法需在后台线程中调用
     *
     * @param data 保存数据的list
     */
    public static void saveToDb(ArrayList data) {
        // Null and empty lists are both logged and skipped, so an empty write never reaches the
        // store.
        if (data != null && !data.isEmpty()) {
            // Any Throwable from the store is logged and dropped, so callers get no signal that
            // the write failed.
            try {
                LocalGifScanner.getDatabase().addAll(data);
                QZLog.i(TAG, "saveToDb size() = " + data.size());
            } catch (Throwable e) {
                QZLog.e(TAG, "saveToDb: db exception", e);
            }
        } else {
            QZLog.e(TAG, "saveToDb: data list is empty");
        }
    }

    /**
     * 从数据库获取所有记录的gif和mp4 注意此方法需在后台线程中调用
     *
     * @return 从数据库查询的list, 可能为空
     */
    public static ArrayList getFromDb() {
        // Stays null if the query throws. A null return therefore means either an error or a null
        // result from the store, and a non-null list may still be empty.
        ArrayList resultList = null;
        try {
            // A null selection and null arguments ask the store for every row.
            resultList = (ArrayList) LocalGifScanner.getDatabase().queryList(null, null);
            if (resultList != null) {
                QZLog.i(TAG, "getFromDb: data list size: " + resultList.size());
            } else {
                QZLog.i(TAG, "getFromDb: data list is null!");
            }
        } catch (Throwable e) {
            QZLog.e(TAG, "getFromDb: db exception", e);
        }
        return resultList;
    }

    /**
     * 更新数据库中的数据 与getFromDb配合使用
     *
     * @param data    更新的gifdata对象
     * @param oldPath 根据这个文件路径找到要更新的数据
     */
    public static void updateDb(LocalGifScanner$LocalGifData data, String oldPath) {
        // Both paths must be non-empty. data.mFilePath may differ from oldPath, because the row is
        // located by oldPath, not by the new path.
        if (data == null || TextUtils.isEmpty(data.mFilePath) || TextUtils.isEmpty(oldPath)) {
            QZLog.e(TAG, "updateDb: data is empty");
            return;
        }
        try {
            // Matches the path column that writeTo fills. oldPath is passed as a bound argument,
            // not spliced into the SQL.
            LocalGifScanner.getDatabase().update(data, "namefilepath=?", new String[]{oldPath});
            QZLog.i(TAG, "updateDb");
        } catch (Throwable e) {
            QZLog.e(TAG, "updateDb: db exception", e);
        }
    }

    /**
     * 清空数据库数据
     */
    public static void clearDb() {
        try {
            LocalGifScanner.getDatabase().clear();
            QZLog.i(TAG, "clearDb");
        } catch (Throwable e) {
            QZLog.e(TAG, "clearDb: db exception", e);
        }
    }

    /**
     * 获取本地的Gif和video文件, 注意在worker线程里调
     *
     * @param context 用于查询对象
     * @param config  scan参数配置
     * @return 符合要求的本地gif和mp4, 可能为空
     */
    static ArrayList scanLocalMedia(Context context, GifScanParams config) {
        // Always returns a list, never null. GIF rows come first, then video rows, each block
        // newest first by date_modified. config must be non-null because its fields are read
        // directly.
        ArrayList dataList = new ArrayList();
        // enabled switches the GIF pass on and visible switches the video pass on; both can run in
        // one call.
        if (config.enabled) {
            addGifsToList(context, dataList);
        }
        if (config.visible) {
            addVideosToList(context, config, dataList);
        }
        return dataList;
    }

    private static void addGifsToList(Context context, ArrayList dataList) {
        QZLog.i(TAG, "addLocalGifDataToList: now scan gif");
        //  找gif文件, 只用过滤mime_type
        Cursor cursor = queryImages(context, "mime_type=='image/gif'", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                // Both columns are in the projection built by queryImages, so these lookups find
                // them.
                final int dataIdx = cursor.getColumnIndexOrThrow("_data");
                final int dateTakenIdx = cursor.getColumnIndexOrThrow("date_modified");

                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(dataIdx);
                    long modifiedDate = cursor.getLong(dateTakenIdx);
                    LocalGifScanner$LocalGifData data = new LocalGifScanner$LocalGifData(
                            LocalGifScanner$LocalGifData.TYPE_GIF, filePath, modifiedDate);
                    dataList.add(data);
                }
            } else {
                QZLog.i(TAG, "addLocalGifDataToList: cursor is empty");
            }
            // The cursor is closed on both the empty and the non-empty path.
            cursor.close();
        } else {
            QZLog.e(TAG, "addLocalGifDataToList: cursor is null");
        }
    }

    private static void addVideosToList(Context context, GifScanParams config, ArrayList dataList) {
        QZLog.i(TAG, "addLocalVideoDataToList: now scan video");
        //  查询条件: "video/mp4", 时长上限, 修改时间范围
        Cursor cursor = queryVideos(context, "mime_type='video/mp4' and duration<=" + config.startTime +
                " and date_modified>=" + config.endTime + " and date_modified<=" + config.timestamp, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                final int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                final int widthIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
                final int heightIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
                final int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
                final int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                final int dateTakenIdx = cursor.getColumnIndexOrThrow("date_modified");

                // The count check limits how many rows are added. With config.count set to 3, at
                // most the three newest matching videos are added, and a count of zero or less
                // adds none.
                for (int videoCount = 0; cursor.moveToNext() && videoCount < config.count; ++videoCount) {
                    String filePath = cursor.getString(dataIndex);
                    long modifiedDate = cursor.getLong(dateTakenIdx);
                    int width = cursor.getInt(widthIndex);
                    int height = cursor.getInt(heightIndex);
                    long duration = cursor.getLong(durationIndex);
                    long size = cursor.getLong(sizeIndex);

                    LocalGifScanner$LocalGifData data = new LocalGifScanner$LocalGifData(
                            LocalGifScanner$LocalGifData.TYPE_VIDEO, filePath, modifiedDate, width,
                            height, duration, size);
                    dataList.add(data);
                }
            } else {
                QZLog.i(TAG, "addLocalVideoDataToList: cursor is empty");
            }
            cursor.close();
        } else {
            QZLog.e(TAG, "addLocalVideoDataToList: cursor is null");
        }
    }


    /**
     * Returns null when the query throws, so callers must null-check the result and close any
     * non-null cursor. Rows come back newest first.
     */
    private static Cursor queryImages(Context context, String where, String[] whereArgs) {
        String[] columns = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                "date_modified"
        };

        Cursor c = null;

        try {
            c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, where, whereArgs, "date_modified desc");
        } catch (Exception e) {
            QZLog.e(TAG, "queryImages: query error: ", e);
        }

        return c;
    }

    /**
     * Has the same contract as queryImages, plus the width, height, duration and size columns that
     * addVideosToList reads. On error, only the exception text is logged.
     */
    private static Cursor queryVideos(Context context, String where, String[] whereArgs) {
        String[] columns = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                "date_modified",         // 视频时间可以从这个字段获取
                MediaStore.MediaColumns.WIDTH,          // 宽度
                MediaStore.MediaColumns.HEIGHT,         // 高度
                MediaStore.MediaColumns.DURATION,       // 视频时长
                MediaStore.MediaColumns.SIZE,           // 大小
        };

        Cursor c = null;
        try {
            c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    columns, where, whereArgs, "date_modified desc");
        } catch (Exception e) {
            QZLog.e(TAG, "queryVideos: query error: " + e.toString());
        }
        return c;
    }
}
