/*
 * Callbacks for a media upload's two phases: compression, reporting progress, success or failure
 * per file, then upload, reporting start, success or failure per index, plus a report callback.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;

public abstract interface MediaUploadListener
{
  public abstract void onMediaCompressFailed(String filePath, int errorCode, int subErrorCode, String errorMessage);

  public abstract void onMediaCompressProgress(String filePath, int index, double progress);

  public abstract void onMediaCompressSuccess(String srcPath, String destPath, int index);

  public abstract void onMediaUploadFailed(int index, int errorCode, String errorMessage);

  public abstract void onMediaUploadReport(MediaUploadReport report);

  public abstract void onMediaUploadStart(int index, String filePath, String taskId);

  /**
   * Success delivers the server's response together with the file path and URL.
   */
  public abstract void onMediaUploadSuccess(JceStruct response, int index, String filePath, String url, String extra);
}
