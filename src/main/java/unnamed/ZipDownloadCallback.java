package unnamed;

import BOSSStrategyCenter.tAdvDesc;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack;

/**
 * Records the outcome of one zip download in its slot of a shared results array and reports the
 * array with access$3300, along with the descriptor's trace info.
 */
final class ZipDownloadCallback implements QzoneZipCacheHelperCallBack {
    final int[] results;
    final int index;
    final tAdvDesc desc;
    final String url;
    final String localZipPath;

    ZipDownloadCallback(int[] results, int index, tAdvDesc desc, String url, String localZipPath) {
        this.results = results;
        this.index = index;
        this.desc = desc;
        this.url = url;
        this.localZipPath = localZipPath;
    }

    @Override
    public void onResult(boolean succ) {
        // Only a slot still at -1 is written, so any repeat call after the first is ignored; with
        // results {-1, 1}, index 0 and succ false, the array becomes {0, 1} and a second call
        // changes nothing.
        if (-1 == results[index]) {
            results[index] = succ ? 1 : 0;
            CustomResourcePreloader.access$3300(results, desc.res_traceinfo);
            if (succ) {
                QZLog.i("QzonePreloadCustomResources", 2, "download zip succ,url=" + url + ",local zip path=" + localZipPath);
                return;
            }
            QZLog.e("QzonePreloadCustomResources", 1, new Object[]{"download zip fail,url=" + url});
            // Only failure reaches this call; success returns before it.
            CustomResourcePreloader.access$3200(false, desc.res_traceinfo);
        }
    }

    /**
     * Native request results are ignored here.
     */
    public void onResultOfNativeRequest(boolean result, String rpContent, String traceInfo) {
    }
}
