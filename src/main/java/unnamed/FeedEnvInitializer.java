/*
 * Performs the one-time setup of the feed environment under the class lock. The first init call
 * installs the environment and logger, the reporters, resource mappings, canvas engine, image
 * listener and font cache, then starts the router; later calls return at once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.syteria.canvasui.shell.CanvasUIEngine;

import cooperation.qzone.QUA;

public class FeedEnvInitializer
{
    private static boolean initialized = false;
    
    public static synchronized void init(Context paramContext, Application paramApplication)
    {
        if (!initialized)
        {
            // The flag is set before any step runs, so if a step throws, later calls do not retry
            // the setup.
            initialized = true;
            FeedGlobalEnv2.init(paramContext, paramApplication, new gge(), new QZoneLogger());
            FeedGlobalEnv.setStatReporter(new StatReporter2());
            FeedResourcesHelper.setResourceMapper(new ResourceMapper());
            CanvasUIEngine.getInstance().init(paramContext, new CanvasLogAdapter(), new CanvasReporter(), QUA.getQUA3(), "qzone/feeds", CanvasActivity.class);
            FeedInitializer.registerFeedResourceIds();
            LocalImageHelper.setListener(new FeedListener());
            FontCache fontCache = new FontCache();
            FeedGlobalEnv3.initFontCache(fontCache, fontCache.listener);
            FeedRouter.getInstance().start();
        }
    }
}
