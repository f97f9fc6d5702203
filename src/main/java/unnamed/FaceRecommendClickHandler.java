/*
 * Handles a tap on a recommended person for a detected face: the chosen recommendation's uin, nick
 * and group id become the face's target, the face is flagged as recommended and stamped with the
 * logged-in uin as writer, and the viewer is redrawn. Local picture viewers then only send click
 * reports, while other viewers cache the recommendation under the face's group id and pass the
 * face to the controller for selection.
 */
package unnamed;

import NS_MOBILE_FEEDS.FaceRecommendInfo;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.model.FaceData;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

class FaceRecommendClickHandler implements FaceRecommendSelectListener
{
  /**
   * Owner of the picture viewer, recommendation cache and face selection that this handler drives.
   */
  final BasePictureController controller;

  FaceRecommendClickHandler(BasePictureController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onFaceSelected(FaceData faceData, int index)
  {
  }

  @Override
  public void onFaceSelectedAt(FaceData faceData, int recommendIndex, int position)
  {
    // Returns without changing faceData when there is nothing to choose from; recommendIndex must
    // still lie within the list.
    if ((faceData == null) || (faceData.recommend_infos == null) || (faceData.recommend_infos.size() == 0))
      return;
    FaceRecommendInfo recommendInfo = (FaceRecommendInfo)faceData.recommend_infos.get(recommendIndex);
    faceData.targetuin = recommendInfo.uin;
    faceData.targetnick = recommendInfo.nick;
    faceData.targetGroupid = recommendInfo.groupid;
    faceData.isRecommend = true;
    faceData.writeruin = LoginData.getInstance().getUin();
    // Each link of the viewer chain is checked, so a viewer without a holder or adapter skips the
    // redraw but still reports or selects.
    if ((this.controller.pictureViewer != null) && (this.controller.pictureViewer.viewHelper != null) && (this.controller.pictureViewer.viewHelper.getHolder() != null) && (this.controller.pictureViewer.viewHelper.getHolder().getAdapter() != null))
    {
      QZLog.d("[PhotoAlbum]FaceFuntion", 1, "[BasePicureViewController] FaceClick notifyDataSetChanged");
      this.controller.pictureViewer.viewHelper.getHolder().refresh();
      this.controller.pictureViewer.viewHelper.getHolder().getAdapter().notifyDataSetChanged();
    }
    // Local pictures only report the click; other viewers cache the recommendation and select the face
    if ((this.controller.pictureViewer instanceof LocalPictureViewer))
    {
      LpReportInfo_pf00064.allReport(683, 5);
      HashMap params = new HashMap(1);
      params.put("markFace", String.valueOf(1));
      params.put("recommendUinClick", String.valueOf(1));
      ReportManager.report("faceData", params);
      return;
    }
    if (!TextUtils.isEmpty(faceData.groupid))
    {
      QZLog.d("[PhotoAlbum]FaceFuntion", 1, new Object[] { "[Cache] recommendInfoCache faceData.groupid:", faceData.groupid });
      this.controller.recommendInfoCache.put(faceData.groupid, recommendInfo);
    }
    this.controller.selectFace(faceData, position, 1);
  }
}
