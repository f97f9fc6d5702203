/*
 * Holds a manager, a value and a key. When run, it returns at once for a null or empty value;
 * otherwise it puts the key-value pair into a new Properties object.
 */
package com.syteria.album.business.dlna;

import android.text.TextUtils;

import java.util.Properties;

import unnamed.DlnaManager;

public class DLNAController$3
  implements Runnable
{
  final DlnaManager manager;
  final String value;
  final String key;
  
  /**
   * Arguments arrive value first, then key, the reverse of the order they are put into the
   * Properties.
   */
  public DLNAController$3(DlnaManager paramDlnaManager, String paramString1, String paramString2)
  {
    this.manager = paramDlnaManager;
    this.value = paramString1;
    this.key = paramString2;
  }
  
  @Override
  public void run()
  {
    if ((this.value == null) || (TextUtils.isEmpty(this.value))) {
      return;
    }
    Properties localProperties = new Properties();
    localProperties.put(this.key, this.value);
  }
}
