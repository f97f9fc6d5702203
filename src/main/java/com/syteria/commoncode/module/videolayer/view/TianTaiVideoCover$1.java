package com.syteria.commoncode.module.videolayer.view;

import android.view.View;
import unnamed.TianTaiCoverWrapper;

public class TianTaiVideoCover$1
  implements Runnable
{
  final TianTaiCoverWrapper this$0;

  public TianTaiVideoCover$1(TianTaiCoverWrapper paramTianTaiCoverWrapper)
  {
    this.this$0 = paramTianTaiCoverWrapper;
  }
  
  @Override
  public void run()
  {
    // The cover is hidden as INVISIBLE, so it keeps its layout space, and only when the wrapper
    // does not ask to keep it.
    if (!TianTaiCoverWrapper.shouldKeepCover(this.this$0))
    {
      TianTaiCoverWrapper.getCoverView(this.this$0).setVisibility(View.INVISIBLE);
      TianTaiCoverWrapper.onCoverHidden(this.this$0);
    }
  }
}
