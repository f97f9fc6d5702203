/*
 * Runnable that updates one item of the viewer, passing the parent task's item index and the index
 * captured at construction to updateItemAt.
 */
package com.syteria.preview;

import unnamed.ItemUpdateTask;

public class QzonePictureViewer$28$1
  implements Runnable
{
  final ItemUpdateTask parentTask;
  final int index;
  
  public QzonePictureViewer$28$1(ItemUpdateTask paramItemUpdateTask, int paramInt)
  {
    this.parentTask = paramItemUpdateTask;
    this.index = paramInt;
  }
  
  public void run()
  {
    QzonePictureViewer.updateItemAt(parentTask.viewer, parentTask.itemIndex, index);
  }
}
