package com.syteria.commoncode.module.verticalvideolayer;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

/**
 * Thin wrapper that passes every call on to ShareActionSheetBuilder. Its own item type is turned into
 * the host sheet's ActionSheetItem only in setActionSheetItems.
 */
public class QzoneVerticalShareActionSheetBuilder
{
  private ShareActionSheetBuilder mShareActionSheetBuilder;
  
  public QzoneVerticalShareActionSheetBuilder(Context paramContext)
  {
    mShareActionSheetBuilder = new ShareActionSheetBuilder(paramContext);
  }
  
  public void setItemClickListener(AdapterView.OnItemClickListener paramOnItemClickListener)
  {
    mShareActionSheetBuilder.setItemClickListener(paramOnItemClickListener);
  }
  
  public int getIconWidth()
  {
    return mShareActionSheetBuilder.getIconWidth();
  }
  
  public void setIconMarginLeftRight(int paramInt)
  {
    mShareActionSheetBuilder.setIconMarginLeftRight(paramInt);
  }
  
  public void setRowMarginLeftRight(int paramInt)
  {
    mShareActionSheetBuilder.setRowMarginLeftRight(paramInt);
  }
  
  public void show()
  {
    mShareActionSheetBuilder.show();
  }
  
  public boolean isShowing()
  {
    return mShareActionSheetBuilder.isShowing();
  }
  
  public void dismiss()
  {
    mShareActionSheetBuilder.dismiss();
  }
  
  /**
   * Each list in the array is one row of the sheet. A null array is ignored, and whatever items
   * were set before stay in place.
   */
  public void setActionSheetItems(List<QzoneVerticalShareActionSheetBuilder$ActionSheetItem>[] paramArrayOfList)
  {
    if (paramArrayOfList == null) {
      return;
    }
    // The output array has the same length as the input, so row indexes line up.
    ArrayList[] arrayOfArrayList = new ArrayList[paramArrayOfList.length];
    int i = 0;
    while (i < paramArrayOfList.length)
    {
      if (paramArrayOfList[i] == null) {
        // Null rows stay null in the same slot rather than being dropped.
        arrayOfArrayList[i] = null;
      } else
      {
        ArrayList localArrayList = new ArrayList();
        Iterator localIterator = paramArrayOfList[i].iterator();
        while (localIterator.hasNext())
        {
          QzoneVerticalShareActionSheetBuilder$ActionSheetItem localActionSheetItem = (QzoneVerticalShareActionSheetBuilder$ActionSheetItem)localIterator.next();
          // null entries are kept so that positions stay the same
          if (localActionSheetItem == null) {
            localArrayList.add(null);
          } else {
            // Each item becomes a new host ActionSheetItem, so changing the ActionSheetItem later does not
            // alter what was handed over.
            localArrayList.add(localActionSheetItem.copy());
          }
        }
        arrayOfArrayList[i] = localArrayList;
      }
      i += 1;
    }
    mShareActionSheetBuilder.setActionSheetItems(arrayOfArrayList);
  }
}
