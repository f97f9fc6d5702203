// Stand-in for the upload SDK's service (com.tencent.upload.uinterface.IUploadService): a photo upload into an album goes
// to the server's replacement (stubs/server), which keeps it; the other uploads would go to the host's servers, which are
// not here, so they report an error to their callback.
package com.tencent.upload.uinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.upload.uinterface.data.ImageUploadTask;
import com.tencent.upload.uinterface.data.UpsImageUploadResult;

import server.QzoneServer;

public interface IUploadService {

    /** The code given when the upload service cannot be reached. */
    int ERROR_NO_SERVICE = -1;

    boolean upload(AbstractUploadTask task);

    boolean cancel(AbstractUploadTask task);

    void pauseAllTask();

    void goOnAllTask();

    public static class UploadServiceCreator {

        private static IUploadService sInstance;

        /** The configuration, log, report and environment objects are not used by this stand-in. */
        public static synchronized void init(Context context, Object config, Object log, Object report, Object env) {
            getInstance();
        }

        public static synchronized IUploadService getInstance() {
            if (sInstance == null) {
                sInstance = new NoServerUploadService();
            }
            return sInstance;
        }
    }

    class NoServerUploadService implements IUploadService {
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        public boolean upload(final AbstractUploadTask task) {
            if (task == null) {
                return false;
            }
            final boolean toAlbum = task instanceof ImageUploadTask && ((ImageUploadTask) task).sAlbumID != null
                    && ((ImageUploadTask) task).sAlbumID.length() > 0;
            final String url = toAlbum ? QzoneServer.getInstance().uploadPhoto(((ImageUploadTask) task).sAlbumID, task.uploadFilePath) : null;
            mMainHandler.post(new Runnable() {
                public void run() {
                    if (task.uploadTaskCallback == null) {
                        return;
                    }
                    if (url != null) {
                        UpsImageUploadResult result = new UpsImageUploadResult();
                        result.url = url;
                        task.uploadTaskCallback.onUploadSucceed(task, result);
                    } else if (toAlbum) {
                        task.uploadTaskCallback.onUploadError(task, QzoneServer.ERROR_BAD_REQUEST, "no such album");
                    } else {
                        task.uploadTaskCallback.onUploadError(task, ERROR_NO_SERVICE, "upload service unavailable");
                    }
                }
            });
            return true;
        }

        public boolean cancel(AbstractUploadTask task) {
            return true;
        }

        public void pauseAllTask() {
        }

        public void goOnAllTask() {
        }
    }
}
