/*
 * Holds the shared FeedActionRecorder, created when this class first initialises.
 */
package com.syteria.module.feedcomponent.actionreport.control;

class SingletonHolder {
    private SingletonHolder() {
    }

    static final FeedActionRecorder instance = new FeedActionRecorder();
}
