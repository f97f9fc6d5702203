package unnamed;

import com.syteria.album.business.protocol.QzoneGetFontListRequest;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.PersonalFontData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * The user's personal fonts: read from the per-uin cache table on the background thread and posted
 * as event 1 of source "PersonalFont", with params {uin, data, source} (1 for the cache, 0 for the
 * server).
 */
public class PersonalFontManager implements IQZoneServiceListener {
    private static final LazyValue INSTANCE = new HandlerFactory();
    private final PersonalFontCacheEntry cacheEntry = new PersonalFontCacheEntry("personal_font", PersonalFontData.class);
    private PersonalFontData currentUserData;

    PersonalFontManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static PersonalFontManager getInstance() {
        return (PersonalFontManager) INSTANCE.get(null);
    }

    QzoneDbCacheManager getCacheManager(long uin) {
        synchronized (this.cacheEntry) {
            if (this.cacheEntry.db == null || this.cacheEntry.dbId != uin) {
                this.cacheEntry.db = CacheTableManager.getInstance().getCacheManager(this.cacheEntry.entityClass, uin, this.cacheEntry.tableName);
                this.cacheEntry.db.addCloseListener(this.cacheEntry.closeListener);
                this.cacheEntry.dbId = uin;
            }
            return this.cacheEntry.db;
        }
    }

    /**
     * The font type is the one the comment panels ask for (1); the table keeps one row per uin.
     */
    public void loadData(final long uin, int fontType) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            public void run() {
                QzoneDbCacheManager cacheManager = getCacheManager(uin);
                PersonalFontData data = (PersonalFontData) cacheManager.querySingle("uin=?", new String[]{"" + uin});
                if (data != null && uin == com.syteria.common.account.LoginData.getInstance().getUin()) {
                    currentUserData = data;
                }
                dispatchResult(uin, data, 1);
            }
        });
    }

    /**
     * Asks the material service for the font list. The tree holds no struct for its answer, so only
     * a failed fetch is posted, as a server result without data.
     */
    public void requestFromServer(long uin, IQZoneServiceListener listener) {
        QZoneTask task = new QZoneTask(new QzoneGetFontListRequest(uin), null, listener != null ? listener : this, 0);
        task.addParameter("uin", Long.valueOf(uin));
        QZoneBusinessLooper.getInstance().post(task);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (!task.succeeded()) {
            dispatchResult(((Long) task.getParameter("uin")).longValue(), null, 0);
        }
    }

    public void dispatchResult(long uin, PersonalFontData data, int source) {
        EventCenter.getInstance().post(new EventSource("PersonalFont", this), 1, new Object[]{Long.valueOf(uin), data, Integer.valueOf(source)});
    }
}
