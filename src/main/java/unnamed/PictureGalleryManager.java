/*
 * Gallery manager for a picture viewer. It gives the gallery framework the viewer's own image list
 * model and a QzoneGalleryScene, and returns null for the image list scene.
 */
package unnamed;

import android.app.Activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.preview.QzoneGalleryScene;
import com.tencent.common.galleryactivity.AbstractGalleryScene;
import com.tencent.common.galleryactivity.AbstractImageListModel;
import com.tencent.common.galleryactivity.AbstractImageListScene;
import com.tencent.common.galleryactivity.GalleryManager;

import mqq.app.MobileQQ;

public class PictureGalleryManager extends GalleryManager
{
  final BasePictureViewer viewer;

  public PictureGalleryManager(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Each call builds a new scene over the model passed in.
   */
  public AbstractGalleryScene createGalleryScene(Activity paramActivity, AbstractImageListModel paramAbstractImageListModel)
  {
    return new QzoneGalleryScene(paramActivity, paramAbstractImageListModel);
  }

  /**
   * Returns the viewer's existing model instead of building one, so the gallery and the viewer
   * share the same list and current photo.
   */
  public AbstractImageListModel createImageListModel(Activity paramActivity)
  {
    return this.viewer.imageListModel;
  }

  public AbstractImageListScene createImageListScene(Activity paramActivity, AbstractImageListModel paramAbstractImageListModel)
  {
    return null;
  }
}
