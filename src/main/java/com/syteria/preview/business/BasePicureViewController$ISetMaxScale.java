/*
 * Declares a one-method callback that receives a maximum scale as a float.
 */
package com.syteria.preview.business;

public abstract interface BasePicureViewController$ISetMaxScale
{
  public abstract void setMaxScale(float paramFloat);
}
