/*
 * Deferred page load for WebFragment. It appends the login uin to the fragment's url, loads that
 * url in the web view, reports it, shows load progress and starts the loadPage timing step,
 * matching the direct path in onActivityCreated.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import android.os.Looper;

import com.syteria.common.account.LoginData;

class UrlLoadTask extends HdAsyncAction {
    final WebFragment fragment;

    UrlLoadTask(WebFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public HdAsyncResult call(Object input) {
        this.fragment.url = QZoneUrlCommUtils.appendUinToUrl(this.fragment.url, LoginData.getInstance().getUin());
        WebFragment.getWebView(this.fragment).loadUrl(this.fragment.url);
        this.fragment.reportUrl(this.fragment.url);
        this.fragment.showLoadProgress(2131494733);
        WebFragment.traceStart("loadPage");
        return doNext(false);
    }
}
