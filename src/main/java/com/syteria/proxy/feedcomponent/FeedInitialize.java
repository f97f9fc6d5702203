/*
 * Wires the feed component to the host on the first init call. That call installs the global
 * environment with its logger, the feed environment, the resources and resource ids, the video
 * player configuration, logger and environment, the local image helper and the file cache
 * environment. The method is synchronized and sets its flag before any of this work, so concurrent
 * or repeated calls return without side effects.
 */
package com.syteria.proxy.feedcomponent;

import android.app.Application;
import android.content.Context;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.LocalImageHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.FileCacheEnvImpl;
import com.syteria.proxy.feedcomponent.adapter.FileCacheEnv;
import com.syteria.proxy.feedcomponent.ui.VideoPlayerResources;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

import unnamed.FeedInitializer;
import unnamed.FeedResourceProvider;
import unnamed.FeedVideoEnvAdapter;
import unnamed.VideoLogger;
import unnamed.QZLogAdapter;

public class FeedInitialize {
    private static boolean initialized = false;

    public FeedInitialize() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized void init(Context context, Application application) {
        if (!initialized) {
            // Because the flag is set first, if any step below throws, later calls will not retry
            // the remaining steps.
            initialized = true;
            FeedGlobalEnv.init(context, application, new GlobalEnvImpl(), new QZLogAdapter());
            FeedEnv.setInstance(new FeedEnvImpl());
            FeedResources.setResources(new FeedResourcesImpl());
            FeedInitializer.registerFeedResourceIds();
            PlayerConfig.init(context);
            PlayerConfig.getInstance().setLogger(new VideoLogger());
            FeedVideoEnv.init(new FeedResourceProvider(), new VideoPlayerResources(), new FeedVideoEnvAdapter());
            LocalImageHelper.setInstance(new MediaHelperImpl());
            FileCacheEnvImpl impl = new FileCacheEnvImpl();
            // The cache environment receives the same object's zipCacheWrapper as its second
            // argument.
            FileCacheEnv.install(impl, impl.zipCacheWrapper);
        }
    }
}
