/*
 * Gives each thread its own FontCache, built by createCache the first time that thread calls get
 * and reused on later calls from the same thread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class FontCacheThreadLocal extends ThreadLocal {
    public FontCacheThreadLocal() {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object initialValue() {
        return createCache();
    }

    protected FontCache createCache() {
        return new FontCache();
    }
}
