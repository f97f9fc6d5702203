/*
 * When the database manager reports that it has closed, logs the service and its cache table name
 * at color level, then calls clear on the service's cacheHolder.
 */
package unnamed;

import com.syteria.detail.business.service.QZoneDetailService;

import cooperation.qzone.util.QZLog;

public class DbCloseHandler implements OnDBClosedListener {
final QZoneDetailService service;

public DbCloseHandler(QZoneDetailService service)
{
	this.service = service;
}

@Override
public void onClosed(DBManager manager)
{
	if(QZLog.isColorLevel())
	{
		QZLog.d("DbCacheDatabase.CacheManager", 2, "DbCacheManager onClosed " + service + ",table:" + QZoneDetailService.getCacheTableName(service));
	}
	service.cacheHolder.clear();		
}
}
