package com.syteria.detail.ui.component;

import android.os.Looper;

import unnamed.FeedAutoVideoElement;
import unnamed.PlayIdleHandler;

/**
 * Defers auto-play work until the current thread's message queue is idle.
 */
public class FeedVideoAutoPlayElement$1 implements Runnable {
    public final FeedAutoVideoElement this$0;

    public FeedVideoAutoPlayElement$1(FeedAutoVideoElement element) {
        this.this$0 = element;
    }

    @Override
    public void run() {
        // The idle handler is created once per element and reused.
        if (FeedAutoVideoElement.getIdleHandler(this.this$0) == null) {
            FeedAutoVideoElement.setIdleHandler(this.this$0, new PlayIdleHandler(this));
        }
        // This must run on a thread with a Looper. Each run adds the same handler instance again.
        Looper.myQueue().addIdleHandler(FeedAutoVideoElement.getIdleHandler(this.this$0));
    }
}
