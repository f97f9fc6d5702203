// Stand-in for the host app (com.tencent.mobileqq.app.ThreadPoolParams): settings for a thread pool made by ThreadManager.
package com.tencent.mobileqq.app;

import java.util.concurrent.BlockingQueue;

public class ThreadPoolParams {

    public String poolThreadName = "pool";
    /** Core and maximum pool sizes; callers set them under either spelling. */
    public int corePoolsize = 1;
    public int maxPooolSize = 1;
    public int corePoolSize;
    public int maxPoolSize;
    public BlockingQueue<Runnable> queue;
    public int priority = 5;
    public int keepAliveTime = 60;
}
