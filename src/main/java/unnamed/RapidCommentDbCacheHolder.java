/*
 * Holds one database cache slot for QZoneRapidCommentService: its key and stored type, its
 * DbCacheManager (null until assigned) and a last-load time, plus a close listener tied to this
 * holder.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneRapidCommentService;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public class RapidCommentDbCacheHolder {
    public String key;
    public Class type;
    public DbCacheManager dbCacheManager;
    public long lastLoadTime;
    final QZoneRapidCommentService service;
    public IDBManagerWrapper.OnCloseListener closeListener;

    public RapidCommentDbCacheHolder(QZoneRapidCommentService service, String key, Class type) {
        this.service = service;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        // Each holder gets its own close listener, built around this holder.
        this.closeListener = new RapidCommentDbCacheCloseListener(this);
        this.key = key;
        this.type = type;
    }
}
