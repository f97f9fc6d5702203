/*
 * Shows a recommendation card at the bottom of the playing video in a video recommendation list,
 * using feeds queued from a Bundle, then counts down to an automatic scroll. A single shared
 * instance holds a soft reference to the list adapter, the queue of paster feeds and the remaining
 * delay in milliseconds. Callers load the queue with loadPasterList and ask canShowPasterAdv
 * whether the playing item allows a card. They then call showNextRecomm, which binds the card,
 * reports its exposure once and starts a timer. When that timer finishes it hides the card and
 * asks the adapter to scroll.
 */
package unnamed;

import com.syteria.R;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.util.SystemTools;
import com.tencent.component.app.common.ParcelableWrapper;

import java.lang.ref.SoftReference;
import java.util.List;

public class BottomRecommManager {
    /**
     * Remaining time before the automatic scroll, in milliseconds. showNextRecomm sets it, each
     * timer tick lowers it by 500, and the finished timer sets it to 0. startTimer and
     * canScrollNext treat 0 or less as no pending scroll.
     */
    public long autoScrollDelay;
    /**
     * Current countdown, or null after cancelTimer. startTimer cancels the old one before creating
     * a new one, so at most one timer made here runs at a time.
     */
    public CountDownTimer countDownTimer;
    private static final String TAG = BottomRecommManager.class.getName();
    /**
     * A soft reference, so this manager does not keep the adapter alive. getAdapter returns null
     * before setAdapter or once the reference is cleared, and callers then do nothing.
     */
    private SoftReference adapterRef;
    /**
     * Queue of paster feeds whose head showNextRecomm consumes. It stays null until the first
     * non-empty list arrives.
     */
    private List pasterList;
    private static BottomRecommManager instance;

    private BottomRecommManager(){}

    /**
     * Ignores null or empty input, so the previous list is kept rather than cleared. The list is
     * stored by reference, and showNextRecomm removes items from it.
     */
    public void setPasterList(List list){
        if(list == null || list.size() == 0){
            return;
        }

        pasterList = list;
    }

    public void setAutoScrollDelay(long delay){
        this.autoScrollDelay = delay;
    }

    /**
     * Lazily creates the shared instance on the first call, so all the fields above are shared by
     * every caller.
     */
    public static BottomRecommManager getInstance(){
        if(instance == null){
            instance = new BottomRecommManager();
        }
        return instance;
    }

    public void setAdapter(VideoRecommendListAdapter adapter){
        adapterRef = new SoftReference(adapter);
    }

    /**
     * Reads the list only while an adapter is attached. With no adapter the bundle is ignored and
     * the old list stays.
     */
    public void loadPasterList(Bundle bundle){
        if(getAdapter() != null){
            setPasterList(ParcelableWrapper.getArrayListFromBundle(bundle, "VideoCompletePasterAdv"));
        }
    }

    /**
     * Returns false at the first failing check. It returns true only when a feed is queued and the
     * playing item and the next item pass every check below. The player view must also be wider
     * than the minimum width.
     */
    public boolean canShowPasterAdv(){
        boolean result = false;

        if(pasterList != null && pasterList.size() > 0){
            if (getAdapter() == null) {
                return false;
            }

            //check正在播放的item是否可展示
            if (getAdapter().currentHolder2 == null
                    || getAdapter().currentHolder2.videoItem == null
                    || getAdapter().currentHolder2.videoItem.videoInfo == null
                    || getAdapter().currentHolder2.videoItem.videoInfo.mFeedCommInfo == null
                    || getAdapter().currentHolder2.videoItem.videoInfo.mFeedCommInfo.needAdvReport() //当前是否是广点通广告
                    || getAdapter().pasterDisabled
                    || getAdapter().mDisableSecondPaster
                    || getAdapter().currentHolder2.hasReported
                    || getAdapter().currentHolder2.videoItem.videoInfo.isWindowAd()
                    || getAdapter().currentHolder2.videoItem.videoInfo.mCellCornerAdv != null //当前视频存在角标广告
                    || (getAdapter().currentHolder2.videoItem.videoInfo.mCellBottomRecomm != null //当前视频存在底坐导推卡广告
                        && getAdapter().currentHolder2.videoItem.videoInfo.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV)) {
                // Any of these blocks the card: a missing holder or info chain, the playing item
                // needing ad reporting, pasters disabled on the adapter, the holder already
                // reported, a window ad, a corner ad, or a bottom card of ad type.
                return false;
            }

            //check下一条可播放视频是否已存在前贴
            if(getAdapter().getNextItem() != null
                    && getAdapter().getNextItem().videoInfo != null
                    && getAdapter().getNextItem().videoInfo.mFeedCommInfo != null
                    && getAdapter().getNextItem().videoInfo.mFeedCommInfo.needAdvReport()) {
                // Also blocks when the next item from getNextItem needs ad reporting.
                return false;
            }
            
            // Only items for which isFamousSpaceRecommFeed is true qualify. The null checks above
            // guarantee that this chain is set here.
            if (!getAdapter().currentHolder2.videoItem.videoInfo.mFeedCommInfo.isFamousSpaceRecommFeed()) {
                return false;
            }

            //check player size
            if(getAdapter().currentHolder2.videoView != null
                    && getAdapter().currentHolder2.videoView.getWidth() > getAdapter().context.getResources().getDimensionPixelSize(R.dimen.gdt_pastervideo_min_display_width)){
                result =  true;
            }
        }

        return result;
    }

    /**
     * The cast is needed because the soft reference is raw. It returns null when no adapter was
     * set or the reference was cleared.
     */
    private VideoRecommendListAdapter getAdapter(){
        return adapterRef == null ? null : (VideoRecommendListAdapter) adapterRef.get();
    }

    /**
     * Takes the head of the queue and binds it into the playing holder's card. It shows the card
     * in place of the video cover, reports exposure once per feed, then starts the countdown. It
     * relies on canShowPasterAdv having passed, since it reads the queue, holder and video view
     * without further checks.
     */
    public void showNextRecomm(){
        if(getAdapter() == null){
            return;
        }

        // remove(0) consumes the feed, so the next call shows the following one.
        BusinessFeedData feedData = (BusinessFeedData)pasterList.remove(0);
        //展示视频推荐卡片
        VideoRecommendViewHolder holder = getAdapter().currentHolder2;
        int position = getAdapter().currentHolder2.videoItem.index;
        bindRecommView(holder, feedData, position);
        //上报曝光
        if(getAdapter().currentHolder2.videoView.getRecommView() != null){
            getAdapter().currentHolder2.videoView.getRecommView().setVisibility(View.VISIBLE);
            getAdapter().currentHolder2.videoView.getVideoCover().setVisibility(View.GONE);

            // The feed's hasReportExposure is 0 until the first report and is then set to 1, so
            // showing the same feed object again does not report twice.
            if(feedData.getOperationInfoV2().hasReportExposure == 0){
                AdFeedContext wrapper = FeedActionHelper.createFeedWrapper(getAdapter().currentHolder2.videoItem.index, 1);
                FeedActionHelper.dispatchFeedAction(feedData, wrapper, false, null, false);
                feedData.getOperationInfoV2().hasReportExposure = 1;
            }
        }
        //倒数处理
        if(feedData.getVideoInfo() != null && feedData.getVideoInfo().scrollToNextDelayTime > 0){
            // scrollToNextDelayTime counts seconds, so 5 becomes 5000. A value of 0 or a missing
            // video info falls back to the adapter's delay.
            autoScrollDelay = feedData.getVideoInfo().scrollToNextDelayTime * 1000; //单位：毫秒
        }else{
            autoScrollDelay = getAdapter().autoScrollDelay;
        }
        // With a resulting delay of 0 or less, startTimer starts nothing, so no automatic scroll
        // is scheduled from here.
        startTimer();
    }

    /**
     * Fills the card from the feed: its first picture, summary, button text and click listener.
     * Returns without changes when the adapter, holder, feed, video view or card view is missing.
     */
    private void bindRecommView(VideoRecommendViewHolder holder, BusinessFeedData feedData, int position){
        if(getAdapter() == null || holder == null || feedData == null){
            return;
        }

        if(holder.videoView == null || holder.videoView.getRecommView() == null){
            return;
        }

        BottomRecommView recommView = holder.videoView.getRecommView();
        //设置图片
        if(feedData.getPictureInfo() != null && feedData.getPictureInfo().pics != null && feedData.getPictureInfo().pics.size() > 0){
            PictureItem picItem = feedData.getPictureInfo().pics.get(0);
            if(picItem != null && picItem.currentUrl != null){
                String url =  picItem.currentUrl.url;
                recommView.setImageUrl(url);
            }
        }
        if(holder.videoItem != null && holder.videoItem.videoInfo != null && holder.videoItem.videoInfo.mCellOperationInfo != null && holder.videoItem.videoInfo.mCellOperationInfo.busiParam != null) {
            // When the playing item's operation params hold a non-empty value under key 132, that
            // value is copied into the shown feed's params under the same key, replacing any value
            // there.
            if (!TextUtils.isEmpty((CharSequence) holder.videoItem.videoInfo.mCellOperationInfo.busiParam.get(new Integer(132)))) {
                if (feedData.getOperationInfoV2() != null && feedData.getOperationInfoV2().busiParam != null) {
                    String testid = holder.videoItem.videoInfo.mCellOperationInfo.busiParam.get(new Integer(132));
                    feedData.getOperationInfoV2().busiParam.put(new Integer(132),testid);
                }
            }
        }
        //设置描述
        if(feedData.getCellSummaryV2() != null){
            recommView.setSummary(feedData.getCellSummaryV2().summary);
        }
        //设置按钮
        if(feedData.getRecommAction() != null && !TextUtils.isEmpty(feedData.getRecommAction().buttonText)){
            // Button text priority: the feed's own buttonText, else a fixed label for app feeds,
            // else a default label.
            recommView.setButtonText(feedData.getRecommAction().buttonText);
        }else if(feedData.getFeedCommInfo().isAppAdvFeed()){
            recommView.setButtonText("下载");
        }else{
            recommView.setButtonText("去看看");
        }
        //app
        if(feedData.getFeedCommInfo().isAppAdvFeed()){
            // For app feeds this later check overrides the label chosen above when the app with
            // this appid is installed. It uses installed_buttontxt if present, else a fixed label.
            String appid = feedData.getOperationInfoV2().appid;
            if(SystemTools.isAppInstalled(getAdapter().context, appid)){
                if(feedData.getRecommAction() == null || TextUtils.isEmpty(feedData.getRecommAction().installed_buttontxt)){
                    recommView.setButtonText("打开");
                }else{
                    recommView.setButtonText(feedData.getRecommAction().installed_buttontxt);
                }
            }
        }

        // The listener captures this feed, position, card and holder, so each click reports the
        // feed bound here.
        recommView.setClickListener(new PasterAdvClickListener(this, feedData, position, recommView, holder));
    }

    /**
     * Does nothing when no timer exists. Nulling the field marks that none is running.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Replaces any running countdown with one for autoScrollDelay ms, ticking every 500 ms. With a
     * delay of 0 or less, any current timer is left running.
     */
    public void startTimer() {
        if (autoScrollDelay > 0) {
            cancelTimer();
            countDownTimer = new GdtVideoCompletePasterAdvHelper(this, autoScrollDelay, 500);
            countDownTimer.start();
        }
    }

    /**
     * Only hides the card view. It neither cancels the timer nor changes the queue.
     */
    public void hideBottomRecomm() {
        if (getAdapter() == null || getAdapter().currentHolder2 == null|| getAdapter().currentHolder2.videoView == null) {
            return;
        }

        if (getAdapter().currentHolder2.videoView.getRecommView() != null) {
            getAdapter().currentHolder2.videoView.getRecommView().setVisibility(View.GONE);
        }
    }

    /**
     * True while the playing holder has a card view and time remains on the countdown.
     */
    public boolean canScrollNext() {
        return getAdapter() != null
                && getAdapter().currentHolder2 != null
                && getAdapter().currentHolder2.videoView != null
                && getAdapter().currentHolder2.videoView.getRecommView() != null
                && autoScrollDelay > 0;
    }

    /**
     * Static accessor that lets the timer and the click listener reach the private getAdapter. It
     * may return null.
     */
    public static VideoRecommendListAdapter adapterOf(BottomRecommManager bottomRecommManager) {
        return bottomRecommManager.getAdapter();
    }
}
