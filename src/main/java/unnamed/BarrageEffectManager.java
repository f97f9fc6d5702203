package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.QzoneBarrageEffectService$3;
import com.syteria.publish.ui.model.QzoneBarrageEffectData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * The user's barrage effects: read from the per-uin cache table on the background thread and
 * posted as event 1 of source "BarrageEffect", with params {uin, data, source} (1 for the cache,
 * 0 for the server).
 */
public class BarrageEffectManager {
    private static final LazyValue INSTANCE = new LoaderFactory();
    private final BarrageEffectCacheEntry cacheEntry = new BarrageEffectCacheEntry("barrage_effect", QzoneBarrageEffectData.class);
    private QzoneBarrageEffectData currentUserData;

    BarrageEffectManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static BarrageEffectManager getInstance() {
        return (BarrageEffectManager) INSTANCE.get(null);
    }

    public static void updateCurrentUserData(BarrageEffectManager manager, QzoneBarrageEffectData data) {
        manager.currentUserData = data;
    }

    /**
     * One open table for the last uin asked for; a closed table is opened again on the next call.
     */
    public QzoneDbCacheManager getCacheManager(long uin) {
        synchronized (this.cacheEntry) {
            if (this.cacheEntry.db == null || this.cacheEntry.dbId != uin) {
                this.cacheEntry.db = CacheTableManager.getInstance().getCacheManager(this.cacheEntry.entityClass, uin, this.cacheEntry.tableName);
                this.cacheEntry.db.addCloseListener(this.cacheEntry.closeListener);
                this.cacheEntry.dbId = uin;
            }
            return this.cacheEntry.db;
        }
    }

    public void loadData(long uin) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QzoneBarrageEffectService$3(this, uin));
    }

    /**
     * The tree holds no request of the barrage effect service, so this ends as a fetch that got
     * nothing: a server result (source 0) without data.
     */
    public void requestFromServer(long uin, IQZoneServiceListener listener) {
        dispatchResult(uin, null, 0);
    }

    public void dispatchResult(long uin, QzoneBarrageEffectData data, int source) {
        EventCenter.getInstance().post(new EventSource("BarrageEffect", this), 1, new Object[]{Long.valueOf(uin), data, Integer.valueOf(source)});
    }
}
