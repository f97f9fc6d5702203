/*
 * A Runnable that, when run, hides the wrapper's cover view by making it INVISIBLE and then calls
 * onCoverHidden. It does neither if shouldKeepCover reports that the cover must stay.
 */
package com.syteria.commoncode.module.videolayer.view;

import android.view.View;
import unnamed.TianTaiCoverWrapper;

public class TianTaiVideoCover$1
  implements Runnable
{
  final TianTaiCoverWrapper coverWrapper;

  public TianTaiVideoCover$1(TianTaiCoverWrapper paramTianTaiCoverWrapper)
  {
    this.coverWrapper = paramTianTaiCoverWrapper;
  }
  
  @Override
  public void run()
  {
    if (!TianTaiCoverWrapper.shouldKeepCover(this.coverWrapper))
    {
      TianTaiCoverWrapper.getCoverView(this.coverWrapper).setVisibility(View.INVISIBLE);
      TianTaiCoverWrapper.onCoverHidden(this.coverWrapper);
    }
  }
}
