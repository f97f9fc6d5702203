/*
 * Handles over-scroll of WebFragment's web view. On the first progress event since the last
 * refresh it shows which host serves the page, and every event forwards the distance to the
 * refresh view. onRefreshDone clears the shown flag and tells the refresh view the over-scroll is
 * over.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.biz.ui.TouchWebView;

class WebOverScrollHandler implements TouchWebView.OnOverScrollHandler {
    final WebFragment fragment;

    WebOverScrollHandler(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(int maxDistance) {
        if (!this.fragment.overScrollTipShown) {
            this.fragment.overScrollTipShown = true;
            String url = WebFragment.getWebView(this.fragment).getUrl();
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    // An opaque url, such as a mailto: one, gets no host text, yet the view is
                    // still made visible with whatever text it held before.
                    if (!(uri == null || !uri.isHierarchical())) {
                        this.fragment.hostTextView.setText("网页由 " + uri.getHost() + " 提供");
                    }
                    this.fragment.hostTextView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.fragment.hostTextView.setVisibility(View.GONE);
                }
            }
        }
        this.fragment.refreshView.onOverScroll(maxDistance);
    }

    @Override
    public void onRefreshDone() {
        this.fragment.overScrollTipShown = false;
        this.fragment.refreshView.onOverScrollBack();
    }
}
