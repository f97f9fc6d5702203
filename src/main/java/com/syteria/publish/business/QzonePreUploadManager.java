package com.syteria.publish.business;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.protocol.QZoneUploadPicRequest;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Uploads the pictures picked for a mood while the mood is still being written, one at a time in
 * the order they were added. A publish then takes over the paths already uploaded and the request
 * still running (see QZonePreUploadInfo). Each path is uploaded with the entrance set when it was
 * added.
 */
public class QzonePreUploadManager {
    private static QzonePreUploadManager instance;

    /** Paths waiting for their upload, each with its entrance. */
    private final LinkedHashMap<String, Integer> waitingPaths = new LinkedHashMap<String, Integer>();
    private final ArrayList<String> uploadedPaths = new ArrayList<String>();
    private QZoneUploadPicRequest uploadingRequest;
    private int entrance = 14;

    public QzonePreUploadManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QzonePreUploadManager getInstance() {
        if (instance == null) {
            instance = new QzonePreUploadManager();
        }
        return instance;
    }

    public synchronized void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    /**
     * Queues the picture at path; a path already queued, uploading or uploaded is not added again.
     */
    public synchronized void addPath(String path) {
        if (TextUtils.isEmpty(path) || waitingPaths.containsKey(path) || uploadedPaths.contains(path)
                || isUploading(path)) {
            return;
        }
        waitingPaths.put(path, entrance);
        uploadNext();
    }

    /**
     * Drops the paths: waiting ones leave the queue, an upload running for one of them is
     * cancelled, and uploaded ones are no longer handed to a publish.
     */
    public synchronized void removePaths(List paths) {
        if (paths == null) {
            return;
        }
        for (Object path : paths) {
            waitingPaths.remove(path);
            uploadedPaths.remove(path);
            if (path != null && isUploading((String) path)) {
                uploadingRequest.cancel();
                uploadingRequest = null;
            }
        }
        uploadNext();
    }

    /**
     * Cancels the running upload and forgets every queued and uploaded path.
     */
    public synchronized void cancelAll() {
        waitingPaths.clear();
        uploadedPaths.clear();
        if (uploadingRequest != null) {
            uploadingRequest.cancel();
            uploadingRequest = null;
        }
    }

    public synchronized String[] getPreUploadedPaths() {
        return uploadedPaths.toArray(new String[uploadedPaths.size()]);
    }

    public synchronized QZoneUploadPicRequest getPreUploadingRequest() {
        return uploadingRequest;
    }

    private boolean isUploading(String path) {
        return uploadingRequest != null && path.equals(uploadingRequest.mTaskAdapter.uploadFilePath);
    }

    private void uploadNext() {
        while (uploadingRequest == null && !waitingPaths.isEmpty()) {
            Iterator<Map.Entry<String, Integer>> iterator = waitingPaths.entrySet().iterator();
            Map.Entry<String, Integer> next = iterator.next();
            iterator.remove();
            uploadingRequest = new QZoneUploadPicRequest(next.getKey(), next.getValue(), uploadCallback);
            if (!uploadingRequest.upload()) {
                uploadingRequest = null;
            }
        }
    }

    /**
     * The end of an upload: a picture that arrived counts as pre-uploaded; either way the next
     * waiting one starts. Ends of cancelled uploads are ignored.
     */
    private synchronized void onUploadEnd(AbstractUploadTask task, boolean succeeded) {
        if (uploadingRequest == null || uploadingRequest.mTaskAdapter != task) {
            return;
        }
        if (succeeded) {
            uploadedPaths.add(task.uploadFilePath);
        }
        uploadingRequest = null;
        uploadNext();
    }

    private final IUploadTaskCallback uploadCallback = new IUploadTaskCallback() {
        public void onUploadSucceed(AbstractUploadTask task, Object result) {
            onUploadEnd(task, true);
        }

        public void onUploadError(AbstractUploadTask task, int errorCode, String errorMsg) {
            onUploadEnd(task, false);
        }

        public void onUploadProgress(AbstractUploadTask task, long totalSize, long sentSize) {
        }

        public void onUploadStateChange(AbstractUploadTask task, int state) {
        }
    };
}
