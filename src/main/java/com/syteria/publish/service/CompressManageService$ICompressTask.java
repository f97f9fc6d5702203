/*
 * Callback contract for one job run by CompressManageService's queue.
 */
package com.syteria.publish.service;

public interface CompressManageService$ICompressTask {
    void doCompress();
}
