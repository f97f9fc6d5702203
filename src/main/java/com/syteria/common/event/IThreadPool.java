package com.syteria.common.event;

/**
 * A thread pool the event center can be handed to run its work on.
 */
public interface IThreadPool {
    void submit(Runnable runnable);
}
