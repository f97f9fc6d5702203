/*
 * Background load for the cover widget: it resolves the widget type for a user and fetches its
 * data. It then either starts a fresh location request or async refresh, or delivers the fetched
 * data directly. The context is held weakly, so the task does nothing once that context has been
 * collected.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

/**
 * CoverWidget页面加载数据的任务
 */
public class WidgetLoadTask implements Runnable {
    final QzoneWidgetService service;
    final WeakReference contextRef;
    final long userId;
    final boolean forceRefresh;
    final boolean useLbs;

    public WidgetLoadTask(final QzoneWidgetService service, final WeakReference contextRef, final long userId, final boolean force, final boolean useLbs) {
        this.service = service;
        this.contextRef = contextRef;
        this.userId = userId;
        this.forceRefresh = force;
        this.useLbs = useLbs;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null) {
                int type = QzoneWidgetService.resolveType(context, this.userId);
                Object usage = this.service.fetch(type, true, this.userId);
                // Usable data with useLbs set triggers a new fetch instead of delivery: type 0
                // asks the LBS service for a location, and any other type asks the widget service
                // to refresh asynchronously without a handler.
                if (QzoneWidgetService.isUsable(type, usage, this.forceRefresh)) {
                    if (this.useLbs) {
                        if (type == 0) {
                            QZoneLbsService.getInstance().requestLocation(null,100204);
                        } else {
                            QzoneWidgetService.getInstance().refreshAsync((Handler) null,type);
                        }
                    } else {
                        this.service.deliver(usage,20130703);
                    }
                } else {
                    // Unusable data is still delivered, the same as on the non-LBS path.
                    this.service.deliver(usage,20130703);
                }
            }
        }
    }
}
