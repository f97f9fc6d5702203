/*
 * Per-item click listener that forwards the clicked view to the controller's handleClick. It also
 * keeps the index, position, lloc, photo data and group passed at construction. onClick passes
 * only the view, not these fields.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

public class ViewClickListener
  implements View.OnClickListener
{
  final MultipleModelController controller;
  private int index;
  private String lloc;
  /**
   * The default of 2 is always replaced by the constructor argument.
   */
  private int position = 2;
  private PhotoCacheData photoData;
  private PhotoGroup sortInfo;

  public ViewClickListener(MultipleModelController paramMultipleModelController, int paramIndex, int paramPosition, String paramString, PhotoCacheData paramPhotoCacheData, PhotoGroup paramPhotoGroup)
  {
    this.controller = paramMultipleModelController;
    this.index = paramIndex;
    this.position = paramPosition;
    this.lloc = paramString;
    this.photoData = paramPhotoCacheData;
    this.sortInfo = paramPhotoGroup;
  }

  @Override
  public void onClick(View paramView)
  {
    this.controller.handleClick(paramView);
  }
}
