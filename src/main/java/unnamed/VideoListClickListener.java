package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter$OnClickVideoViewListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class VideoListClickListener
  implements QzoneVideoListAdapter$OnClickVideoViewListener
{
  final ViewerModelController controller;

  public VideoListClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view, ArrayList videoList, int position)
  {
    // The cache read and footer lookup run on the work handler, not on the thread delivering the
    // click.
    AlbumEnvCommon.getInstance().getWorkHandler().post(new VideoListLoadRunnable(this, videoList, position));
  }
}
