/*
 * Holds the state of one media upload: a request fixed at construction, plus the media, report,
 * response, result code, retry count, server message and task id, which callers set directly.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.syteria.publish.business.protocol.QzoneMediaUploadRequest;
import com.syteria.publish.ui.model.MediaWrapper;

public class MediaUploadContext
{
  public MediaWrapper media;
  public MediaUploadReport report;
  /**
   * Set only by the constructors; every other field stays public and mutable.
   */
  final QzoneMediaUploadRequest request;
  public JceStruct response;
  public int resultCode;
  public int retryCount;
  public String serverMessage;
  public String taskId;

  private MediaUploadContext(QzoneMediaUploadRequest request)
  {
    this.request = request;
  }

  public MediaUploadContext(QzoneMediaUploadRequest request, MediaUploadAccessor accessor)
  {
    this(request);
  }
}
