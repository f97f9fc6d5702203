/*
 * Bubble popup subclass whose constructor passes null to its parent.
 */
package com.syteria.widget;

public class QzoneVideoWifiPopView
  extends QzoneBubblePopWindow
{
  protected QzoneVideoWifiPopView()
  {
    super(null);
  }
}
