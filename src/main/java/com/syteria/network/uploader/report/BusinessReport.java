package com.syteria.network.uploader.report;

/**
 * Uploader business report, flushed by the background sync. Nothing in this build queues an
 * uploader report, so there is nothing to send.
 */
public class BusinessReport {

    public static void report() {
    }
}
