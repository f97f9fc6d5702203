/*
 * A linear-layout header showing a day label and a month label for a photo's upload time. initView
 * must run before bindData: it inflates the cell layout into this view and looks up both text
 * views, which bindData then fills. Calling bindData first leaves the fields null.
 */
package com.syteria.album.business.albumlist.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;

import com.syteria.proxy.albumcomponent.util.DateUtil;

public class VideoHeaderCell
  extends LinearLayout
{
  public TextView dayText;
  public TextView monthText;
  
  public VideoHeaderCell(Context paramContext)
  {
    super(paramContext);
  }
  
  public VideoHeaderCell(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public VideoHeaderCell(Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public void bindData(PhotoCacheData paramPhotoCacheData)
  {
    if (paramPhotoCacheData != null)
    {
      // uploadtime is multiplied by 1000, so it is read as seconds. For example, 1,000,000 becomes
      // 1,000,000,000 milliseconds before splitting.
      String[] arrayOfString = DateUtil.splitDateParts(paramPhotoCacheData.uploadtime * 1000L);
      // A null photo, or any split result other than exactly two parts, leaves both labels as they
      // were.
      if (arrayOfString.length == 2)
      {
        // Part 0 goes to the month label with a slash prefix, and part 1 goes to the day label.
        this.monthText.setText("/ " + arrayOfString[0]);
        this.dayText.setText(arrayOfString[1]);
        this.dayText.setVisibility(View.VISIBLE);
        this.monthText.setVisibility(View.VISIBLE);
      }
    }
  }
  
  public void initView(Context paramContext, Typeface paramTypeface)
  {
    View localView = inflate(paramContext, 2130904070, this);
    this.dayText = ((TextView)localView.findViewById(2131432446));
    this.monthText = ((TextView)localView.findViewById(2131432447));
  }
}
