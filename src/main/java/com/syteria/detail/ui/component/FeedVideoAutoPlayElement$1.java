/*
 * Runnable that gives a video element a single idle handler, created on first run and stored on
 * the element. It then adds that handler to the calling thread's message queue, so the handler
 * runs when the queue goes idle. It must run on a thread that has a Looper.
 */
package com.syteria.detail.ui.component;

import android.os.Looper;

import unnamed.FeedAutoVideoElement;
import unnamed.PlayIdleHandler;

public class FeedVideoAutoPlayElement$1 implements Runnable {
    public final FeedAutoVideoElement videoElement;

    public FeedVideoAutoPlayElement$1(FeedAutoVideoElement element) {
        this.videoElement = element;
    }

    @Override
    public void run() {
        if (FeedAutoVideoElement.getIdleHandler(this.videoElement) == null) {
            FeedAutoVideoElement.setIdleHandler(this.videoElement, new PlayIdleHandler(this));
        }
        Looper.myQueue().addIdleHandler(FeedAutoVideoElement.getIdleHandler(this.videoElement));
    }
}
