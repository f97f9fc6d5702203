/*
 * Waits for a download to complete and, if ImageManagerHelper still has pendingInit set, resumes
 * the helper with the stored token and then clears the flag. Failure, success, progress and status
 * events are ignored.
 */
package unnamed;

class ImageLoadCallback3
  implements ImageLoadListener
{
  final ImageManagerHelper owner;
  final long token;
  
  ImageLoadCallback3(ImageManagerHelper helper, long token)
  {
    this.owner = helper;
    this.token = token;
  }
  
  @Override
  public void onDownloadComplete(String key, int code, int extra, String message)
  {
    // Because the flag is cleared after resuming, later completions skip the resume.
    if (ImageManagerHelper.pendingInit)
    {
      this.owner.resumeWithToken(this.token);
      ImageManagerHelper.pendingInit = false;
    }
  }
  
  @Override
  public void onDownloadFailed(String key, int code, int extra, String message) {}
  
  @Override
  public void onDownloadSuccess(String key, int code, int extra, String message) {}
  
  @Override
  public void onProgress(String key, int progress) {}
  
  @Override
  public void onStatusChanged(String key, int status, int extra) {}
}
