package unnamed;

import android.widget.CompoundButton;

import com.syteria.common.tool.OnekeyBeautifyTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.ShowGuideUtil;
import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

/**
 * The local viewer's beautify check box: records the choice for the current photo in the viewer's
 * beautify map. Checking it beautifies that photo, and the first check ever also shows the
 * beautify guide once.
 */
public class BeautifyCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final LocalPictureViewer viewer;

  public BeautifyCheckListener(LocalPictureViewer viewer)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.viewer = viewer;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    PhotoInfo localPhotoInfo = this.viewer.adapter.getCurrentPhoto();
    if ((localPhotoInfo == null) || (this.viewer.beautifyImageMap == null))
      return;
    OnekeyBeautifyTool.BeautifyInfo localBeautifyInfo = this.viewer.beautifyImageMap.get(localPhotoInfo.path);
    if (localBeautifyInfo == null)
      this.viewer.beautifyImageMap.put(localPhotoInfo.path, new OnekeyBeautifyTool.BeautifyInfo(localPhotoInfo.path, "", paramBoolean));
    else
      localBeautifyInfo.needBeautify = paramBoolean;
    if (!paramBoolean)
      return;
    if (!LocalPictureViewer.isBeautifyGuideShown(this.viewer))
    {
      LocalPictureViewer.setBeautifyGuideShown(this.viewer, true);
      ShowGuideUtil.incrementShowCount("onekeyBeautifyShowGuidekey");
      LocalPictureViewer.showGuide(this.viewer);
    }
    LocalPictureViewer.beautify(this.viewer, localPhotoInfo.path);
  }
}
