/*
 * Click handler bound to one tag at construction; each click forwards that same tag to the video
 * view's data helper.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.YYTag;

import mqq.app.MobileQQ;

public class FullScreenYYTagClickListener
  implements View.OnClickListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  final YYTag tag;
  
  public FullScreenYYTagClickListener(QzoneVideoRecommendFullScreenVideoView videoView, YYTag tag)
  {
    this.videoView = videoView;
    this.tag = tag;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // With no data helper set, the click does nothing and raises no error.
    if (QzoneVideoRecommendFullScreenVideoView.getDataHelper(this.videoView) != null) {
      QzoneVideoRecommendFullScreenVideoView.getDataHelper(this.videoView).notifyYYTagClick(this.tag);
    }
  }
}
