/*
 * Upload callbacks: start, per-file failure with code and message, per-file success with URL.
 */
package unnamed;

public interface UploadListener {
    void onLoadFileStart();

    void onUploadError(int errorCode, String errorMsg, String filePath);

    void onUploadSucceed(String filePath, String url);
}
