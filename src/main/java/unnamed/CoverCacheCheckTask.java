/*
 * Runs as one HdAsyncAction step on the given looper. It stores the default-cover delay from the
 * QzoneCover config on the fragment, using 3000 ms when the config has no value. It then asks the
 * cover service for the host's cached cover and passes true to doNext when nothing is cached,
 * false otherwise.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.os.Looper;

import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;

import common.config.service.QzoneConfig;

public class CoverCacheCheckTask extends HdAsyncAction {
    final QzoneHomePageBaseFragment fragment;

    public CoverCacheCheckTask(QzoneHomePageBaseFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public HdAsyncResult call(Object params) {
        this.fragment.timeoutDelay = QzoneConfig.getInstance().getConfig("QzoneCover", "homepageGuestDefaultCoverShowDelayMs", 3000);
        return ((ICoverComponentService) CoverComponentProxy.g.getServiceInterface()).getCoverFromCache(this.fragment.hostUin) == null ? doNext(true) : doNext(false);
    }
}
