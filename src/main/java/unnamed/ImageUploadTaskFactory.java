/*
 * Builds one image upload task from the image's info, its bytes, an index and an original flag.
 */
package unnamed;

import com.syteria.util.image.ImageInfo;
import com.tencent.upload.uinterface.data.ImageUploadTask;

public abstract interface ImageUploadTaskFactory
{
  public abstract ImageUploadTask createUploadTask(ImageInfo imageInfo, byte[] imageData, int index, boolean isOriginal);
}
