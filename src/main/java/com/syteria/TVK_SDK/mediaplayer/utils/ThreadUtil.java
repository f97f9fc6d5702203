/*
 * Builds one shared thread pool whose size comes from the CPU count at class load.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mqq.app.MobileQQ;

import unnamed.NamedThreadFactory;

public class ThreadUtil
{

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final ThreadPoolExecutor executor;
    private static final int maximumPoolSize;
    /**
     * With a bounded queue of 128, threads beyond the core count start only once 128 tasks are
     * waiting. Extra idle threads stop after one second.
     */
    private static final BlockingQueue workQueue = new LinkedBlockingQueue(128);
    private static final ThreadFactory threadFactory = new NamedThreadFactory();
    private static final int corePoolSize;

    public ThreadUtil()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    static
    {
        // With 4 processors, the pool keeps 5 core threads and grows to at most 9.
        corePoolSize = cpuCount + 1;
        maximumPoolSize = cpuCount * 2 + 1;
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }
}
