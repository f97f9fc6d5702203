/*
 * Routes clicks on the four areas of an extended animation view for one recommended ad item. Each
 * handler acts only when the item carries a recommend action: it first reports an ad click built
 * from the adapter's context, the feed data, the list position and the animation view, and then
 * forwards the click to the adapter callback. All state is fixed at construction, so one instance
 * serves one item at one position.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnExtendedAnimationClicked;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;

/**
 * The four areas (avatar, nickname, description, action button) map to ad area ids 15 to 18.
 * Each one reports the ad click with its id, then
 * passes the same id and the action type to onRecommendAction.
 */
class AreaClickActionListener implements VideoExtendedAnimationView$OnExtendedAnimationClicked {
  /**
   * Its recommend action gates every handler and supplies the action type that is passed on.
   */
  final VideoRecommendInfo info;
  
  /**
   * Used both as the feed index in the ad report and as the position given to the callback.
   */
  final int position;
  
  final VideoRecommendListAdapter adapter;
  
  final VideoExtendedAnimationView animationView;
  
  final BusinessFeedData data;
  
  /**
   * The values are stored as given and are not checked, so a null adapter or info fails only when
   * an area is clicked.
   */
  AreaClickActionListener(VideoRecommendListAdapter adapter, VideoRecommendInfo info, BusinessFeedData data, int position, VideoExtendedAnimationView animationView) {
    this.adapter = adapter;
    this.info = info;
    this.data = data;
    this.position = position;
    this.animationView = animationView;
  }
  
  @Override
  public void onAvatarClicked() {
    // Without a recommend action, nothing is reported or forwarded, because the action type below
    // is read from that object.
    if (info.mCellRecommAction != null) {
      FeedActionHelper.reportAdClick(new AdClickData.Builder()
          .setContext(adapter.context)
          .setFeedData(data).setFeedIndex(position).setAreaId(15)
          
          
          .setView(animationView).create());
      // No list View is passed here; the animation view reaches only the ad report.
      adapter.adapterCallback.onRecommendActionClick(null, 
          info, position, 1, 15, info.mCellRecommAction.actionType);
    } 
  }
  
  @Override
  public void onNicknameClicked() {
    // Same gate and order as the avatar handler, with area id 16.
    if (info.mCellRecommAction != null) {
      FeedActionHelper.reportAdClick(new AdClickData.Builder()
          .setContext(adapter.context)
          .setFeedData(data).setFeedIndex(position).setAreaId(16)
          
          
          .setView(animationView).create());
      adapter.adapterCallback.onRecommendActionClick(null, 
          info, position, 1, 16, info.mCellRecommAction.actionType);
    } 
  }
  
  @Override
  public void onDescriptionClicked() {
    // Same gate and order as the avatar handler, with area id 17.
    if (info.mCellRecommAction != null) {
      FeedActionHelper.reportAdClick(new AdClickData.Builder()
          .setContext(adapter.context)
          .setFeedData(data).setFeedIndex(position).setAreaId(17)
          
          
          .setView(animationView).create());
      adapter.adapterCallback.onRecommendActionClick(null, 
          info, position, 1, 17, info.mCellRecommAction.actionType);
    } 
  }
  
  @Override
  public void onActionButtonClicked() {
    // Same gate and order as the avatar handler, with area id 18.
    if (info.mCellRecommAction != null) {
      FeedActionHelper.reportAdClick(new AdClickData.Builder()
          .setContext(adapter.context)
          .setFeedData(data).setFeedIndex(position).setAreaId(18)
          
          
          .setView(animationView).create());
      adapter.adapterCallback.onRecommendActionClick(null, 
          info, position, 1, 18, info.mCellRecommAction.actionType);
    } 
  }
}
