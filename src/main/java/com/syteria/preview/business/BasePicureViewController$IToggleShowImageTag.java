/*
 * Declares a one-method callback that turns the showing of image tags on or off.
 */
package com.syteria.preview.business;

public abstract interface BasePicureViewController$IToggleShowImageTag
{
  public abstract void setShowImageTag(boolean paramBoolean);
}
