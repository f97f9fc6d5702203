/*
 * A dialog with a title, message, action button and rounded cover image. Its view fields are
 * looked up only in setContentView(int), so that call must come before any of the setters that use
 * them. The text setters also make their view visible. setActionButton hides the button when given
 * a null listener, and otherwise wraps the listener together with this dialog. dismiss drops any
 * exception thrown by the framework call.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.syteria.module.feedcomponent.view.CornerImageView;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import unnamed.AlbumShowActionClickListener;
import android.view.View;

public class AlbumShowDialog
  extends Dialog
{
  CornerImageView coverView;
  TextView messageView;
  TextView titleView;
  TextView actionButton;
  
  /**
   * The int is passed to Dialog as its theme resource.
   */
  public AlbumShowDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
  }
  
  /**
   * Any Exception from Dialog.dismiss is dropped, so callers never see a failed dismiss.
   */
  @Override
  public void dismiss()
  {
    try
    {
      super.dismiss();
      return;
    }
    catch (Exception localException) {}
  }
  
  /**
   * A null listener hides the button and ignores the text. The button is returned for chaining
   * either way.
   */
  public AlbumShowDialog setActionButton(String paramString, DialogInterface.OnClickListener paramOnClickListener)
  {
    if (paramOnClickListener == null)
    {
      this.actionButton.setVisibility(View.GONE);
      return this;
    }
    this.actionButton.setText(paramString);
    // The accessibility description is the label followed by a string resource.
    this.actionButton.setContentDescription(paramString + getContext().getString(2131427634));
    this.actionButton.setVisibility(View.VISIBLE);
    this.actionButton.setOnClickListener(new AlbumShowActionClickListener(this, paramOnClickListener));
    return this;
  }
  
  public void setCoverImage(String paramString)
  {
    // A missing cover view or an empty URL leaves the image unchanged.
    if ((this.coverView == null) || (TextUtils.isEmpty(paramString))) {
      return;
    }
    this.coverView.setAsyncImage(paramString);
  }
  
  public void setMessageMaxLines(int paramInt)
  {
    this.messageView.setMaxLines(paramInt);
  }
  
  public void setMessageText(String paramString)
  {
    this.messageView.setText(paramString);
    this.messageView.setContentDescription(paramString);
    this.messageView.setVisibility(View.VISIBLE);
  }
  
  public void setTitleText(String paramString)
  {
    this.titleView.setText(paramString);
    this.titleView.setContentDescription(paramString);
    this.titleView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Caches the four views by id right after inflating. The cover view must exist, since its radius
   * is set at once.
   */
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.titleView = ((TextView)findViewById(2131363780));
    this.messageView = ((TextView)findViewById(2131362563));
    this.actionButton = ((TextView)findViewById(2131363783));
    this.coverView = ((CornerImageView)findViewById(2131371489));
    // The first four radius values are 3dp each and the last four are zero.
    this.coverView.setRadius(new float[] { AlbumEnv.getInstance().dpToPx(3.0F), AlbumEnv.getInstance().dpToPx(3.0F), AlbumEnv.getInstance().dpToPx(3.0F), AlbumEnv.getInstance().dpToPx(3.0F), 0.0F, 0.0F, 0.0F, 0.0F });
  }
}
