/*
 * Shows or hides an upload size option made of a container row (hint text, size text and a switch)
 * and a separate option view, and sets its hint and switch from a size mode. The constructor looks
 * up the row's children, and updateState decides visibility from a list of paths. Both views are
 * hidden when the option is disabled, the list is empty, or every path is a network URL. The
 * enabled flag set by setEnabled is read by updateState.
 */
package com.syteria.album.ui.base;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.Switch;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class UploadPhotoSizeView
{
  protected TextView hintText;
  protected RelativeLayout container;
  protected View optionView;
  /**
   * Starts true; while false, updateState hides both views and ignores its arguments, leaving
   * sizeMode unchanged.
   */
  private boolean enabled = true;
  /**
   * Chooses the hint text and switch state in updateState; only modes 0, 2 and 3 change the hint.
   */
  protected int sizeMode;
  protected TextView sizeText;
  protected Switch sizeSwitch;

  public UploadPhotoSizeView(RelativeLayout paramRelativeLayout, View paramView, int paramInt)
  {
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
    if (paramRelativeLayout != null)
    {
      // With a null container the child views stay null, and every use of them below is
      // null-checked.
      bindViews(paramRelativeLayout);
      this.container = paramRelativeLayout;
    }
    this.optionView = paramView;
    this.sizeMode = paramInt;
  }

  private void bindViews(RelativeLayout paramRelativeLayout)
  {
    this.hintText = ((TextView)paramRelativeLayout.findViewById(2131372266));
    this.sizeText = ((TextView)paramRelativeLayout.findViewById(2131372265));
    this.sizeSwitch = ((Switch)paramRelativeLayout.findViewById(2131371973));
  }

  public void setSwitchListener(CompoundButton.OnCheckedChangeListener paramOnCheckedChangeListener)
  {
    // A null listener is ignored, so an existing listener is kept.
    if ((this.sizeSwitch == null) || (paramOnCheckedChangeListener == null))
      return;
    this.sizeSwitch.setOnCheckedChangeListener(paramOnCheckedChangeListener);
  }

  public void updateState(ArrayList<String> paramArrayList, int paramInt)
  {
    if (!this.enabled)
    {
      if (this.container != null) this.container.setVisibility(View.GONE);
      setOptionVisible(false);
    }
    else if (paramArrayList != null)
    {
      if (paramArrayList.size() > 0)
      {
        // the size option is hidden when every path is a network URL
        int i = 1;
        Iterator localIterator = paramArrayList.iterator();
        while (localIterator.hasNext())
        {
          String str = (String)localIterator.next();
          if (!URLUtil.isNetworkUrl(str))
          {
            i = 0;
            break;
          }
        }
        if (i != 0)
        {
          if (this.container != null) this.container.setVisibility(View.GONE);
          setOptionVisible(false);
        }
        else
        {
          if (this.container != null) this.container.setVisibility(View.VISIBLE);
          setOptionVisible(true);
        }
      }
      else
      {
        // An empty list hides the option just as an all-URL list does.
        if (this.container != null) this.container.setVisibility(View.GONE);
        setOptionVisible(false);
      }
      this.sizeMode = paramInt;
      // The hint is set only when both text views exist; other modes keep the previous hint.
      if ((this.hintText != null) && (this.sizeText != null))
        switch (this.sizeMode)
        {
        case 0:
          this.hintText.setText(2131432508);
          break;
        case 2:
          this.hintText.setText(2131432507);
          break;
        case 3:
          this.hintText.setText(2131432506);
          break;
        default:
          break;
        }
      if (this.sizeSwitch != null)
        switch (this.sizeMode)
        {
        case 2:
          // Only mode 2 turns the switch on; every other mode, including unknown ones, turns it
          // off.
          this.sizeSwitch.setChecked(true);
          break;
        default:
          this.sizeSwitch.setChecked(false);
          break;
        }
    }
  }

  public void setOptionVisible(boolean paramBoolean)
  {
    if (this.optionView == null)
      return;
    if (paramBoolean)
    {
      this.optionView.setVisibility(View.VISIBLE);
      return;
    }
    this.optionView.setVisibility(View.GONE);
  }

  public void setEnabled(boolean paramBoolean)
  {
    this.enabled = paramBoolean;
    // Enabling does not show the container again until the next updateState, but the option view
    // is shown at once.
    if ((!paramBoolean) && (this.container != null))
      this.container.setVisibility(View.GONE);
    setOptionVisible(paramBoolean);
  }
}
