/*
 * Callback contract for a download keyed by URL: success with a local path, failure, cancellation
 * and progress.
 */
package unnamed;

public interface NativeLibDownloadCallback {

    public void onSucceed(String url, String path);

    public void onFailed(String url);

    public void onCanceled(String url);

    public void onProgress(String url, float progress);
}
