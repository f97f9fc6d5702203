/*
 * Sets the module's scanEnabled flag to true when the GIF scanner's database, or failing that the
 * cached GIF groups, yields a non-empty list, and to false otherwise.
 */
package com.syteria.publish.ui.publishmodule;

import com.syteria.misc.localphoto.mgr.LocalGifScanner;

import java.util.ArrayList;

import unnamed.GifPreScanModule;
import unnamed.LocalPhotoGifUtil;

public class PreScanGifModule$1
  implements Runnable
{
  final GifPreScanModule module;

  public PreScanGifModule$1(GifPreScanModule paramGifPreScanModule)
  {
    this.module = paramGifPreScanModule;
  }
  
  @Override
  public void run()
  {
    ArrayList localArrayList = LocalGifScanner.getFromDb();
    if ((localArrayList == null) || (localArrayList.isEmpty()))
    {
      // Loaded only when the database gave nothing, so a non-empty database result skips this
      // load.
      Object localObject = new LocalPhotoGifUtil().loadCachedGifGroups();
      if ((localObject == null) || (((ArrayList)localObject).isEmpty()))
      {
        this.module.scanEnabled = false;
        return;
      }
    }
    this.module.scanEnabled = true;
  }
}
