// Stand-in for the host app (cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack): told whether a zip resource is ready.
package cooperation.qzone.webviewplugin;

public interface QzoneZipCacheHelperCallBack {

    void onResult(boolean success);

    void onResultOfNativeRequest(boolean success, String content, String traceInfo);
}
