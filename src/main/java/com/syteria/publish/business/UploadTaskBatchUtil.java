package com.syteria.publish.business;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per upload batch (the batch id its queue tasks share): the batch's counts while its tasks are in
 * the queue, and the upload time that all requests of the batch send.
 */
public class UploadTaskBatchUtil {

    private static final Map<Long, UploadInfo> batches = new ConcurrentHashMap<Long, UploadInfo>();

    private static final Map<Long, Long> uploadTimes = new ConcurrentHashMap<Long, Long>();

    /**
     * Counts of one batch: all its media (totalCount), those already uploaded (uploadedCount),
     * tasks still waiting in the queue (pendingCount) and uploads not finished yet
     * (remainingCount).
     */
    public static class UploadInfo {
        public int totalCount;
        public int uploadedCount;
        public int pendingCount;
        public int remainingCount;
    }

    public static boolean hasBatch(long batchId) {
        return batches.containsKey(batchId);
    }

    /**
     * The batch's counts, or null when no batch is known under the id.
     */
    public static UploadInfo getBatch(long batchId) {
        return batches.get(batchId);
    }

    /**
     * Upload time (seconds) saved for the batch, 0 when none is saved yet.
     */
    public static long getBatchUploadTime(long batchId) {
        Long time = uploadTimes.get(batchId);
        return time == null ? 0L : time.longValue();
    }

    public static void saveBatchUploadTime(long batchId, long uploadTime) {
        uploadTimes.put(batchId, uploadTime);
    }
}
