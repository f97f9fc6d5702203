/*
 * Drives a corner ad on the playing item of a video recommendation list. The ad is a GIF that
 * starts once playback passes configured times, plus a cover image and delayed handler messages
 * handled by the adapter. All state lives in static fields shared by every caller. initCornerData
 * loads the GIF url and the times; updateCornerGif, given player state, loads images, starts the
 * GIF and reports exposure; resetState clears everything. Visibility changes of the corner view
 * are posted to the adapter's handler, so they apply in the order they were posted.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.syteria.commoncode.module.gdt.videorecommend.GdtCornGifHelper$1;
import com.syteria.commoncode.module.gdt.videorecommend.GdtCornGifHelper$2;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCornerAdv;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import cooperation.qzone.util.QZLog;

public class GdtCornGifHelper {
    /**
     * Message codes sent to the adapter's handler. removeCornerMessages drops both kinds.
     */
    public static final int MSG_SHOW = 2;
    public static final int MSG_SHOW_FORCE = 4;
    private static GdtCornGifHelper instance = null;
    private static String TAG = "GdtCornGifHelper";
    /**
     * gifPlaying is set once the GIF starts and gates messages, visibility posts and exposure.
     * cornerShown is set by setupCorner and keeps the corner view hidden in updateCornerGif. Both
     * stay set until resetState.
     */
    public static boolean gifPlaying = false;
    public static boolean cornerShown = false;
    /**
     * Loaded by initCornerData. While it is null or empty, no visibility posts or messages are
     * sent.
     */
    public static String cornerGifUrl = null;
    /**
     * These values are compared in seconds. A value of -1 means not loaded, and shouldShowCorner
     * returns false while any of the three is -1.
     */
    public static int cornerMinVideoTime = -1;
    public static int cornerAdvAppearTime = -1;
    public static long cornerTimeBase = -1;

    private GdtCornGifHelper() {
    }

    public static GdtCornGifHelper getInstance() {
        if (instance == null) {
            instance = new GdtCornGifHelper();
        }
        return instance;
    }

    /**
     * Marks the corner as shown. It hides the corner view if the GIF is playing, cancels pending
     * MSG_SHOW and MSG_SHOW_FORCE, and sets cornerShown so later updates keep the view hidden.
     */
    public static void setupCorner(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder2 != null) {
            postCornerGif(View.GONE, adapter, false);
            GdtCornGifHelper.getInstance().removeCornerMessages(adapter.getHandler());
            cornerShown = true;
        }
    }

    /**
     * Posts a visibility change to the adapter's handler instead of applying it at once. With
     * setGifVisibility false it posts only while the GIF plays; with true it always posts. It
     * needs a holder overlay, a handler and a non-empty cornerGifUrl.
     */
    public static void postCornerGif(final int visible, final VideoRecommendListAdapter adapter, final boolean setGifVisibility) {
        if (adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.overlayLayout != null && adapter.getHandler() != null && !TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) {
            if (setGifVisibility || (!setGifVisibility && gifPlaying)) {
                adapter.getHandler().post(new GdtCornGifHelper$1(adapter, visible));
            }
        }
    }

    public static void setCoverVisibility(final int visible, final VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.coverView != null) {
            adapter.currentHolder2.coverView.setVisibility(visible);
        }
    }

    /**
     * The GIF, feedback and ad images each need a non-empty url; otherwise updateCornerGif does
     * nothing further.
     */
    public static boolean isCornerAdvValid(CellCornerAdv advInfo){
        return advInfo != null
                && advInfo.gifIinfo != null
                && advInfo.gifIinfo.bigUrl != null
                && !TextUtils.isEmpty(advInfo.gifIinfo.bigUrl.url)
                && advInfo.feedbackInfo != null
                && advInfo.feedbackInfo.bigUrl != null
                && !TextUtils.isEmpty(advInfo.feedbackInfo.bigUrl.url)
                && advInfo.advInfo != null
                && advInfo.advInfo.bigUrl != null
                && !TextUtils.isEmpty(advInfo.advInfo.bigUrl.url);
    }

    /**
     * Queues MSG_SHOW_FORCE when isNegative, else MSG_SHOW, with the adapter as obj and a delay of
     * appearTime ms. Nothing is sent unless a GIF url is loaded and gifPlaying is already true.
     */
    public static void sendCornerMessage(VideoRecommendListAdapter adapter, boolean isNegative, int appearTime) {
        if (adapter != null && adapter.getHandler() != null && !TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl) && gifPlaying) {
            Message messageFeedback = new Message();
            if (isNegative) {
                messageFeedback.what = MSG_SHOW_FORCE;
            } else {
                messageFeedback.what = MSG_SHOW;
            }
            messageFeedback.obj = adapter;
            adapter.getHandler().sendMessageDelayed(messageFeedback, appearTime);
        }
    }

    /**
     * Removes every pending message with either code from this handler, whatever its obj.
     */
    public void removeCornerMessages(Handler handler) {
        if (handler != null) {
            handler.removeMessages(MSG_SHOW);
            handler.removeMessages(MSG_SHOW_FORCE);
        }
    }

    /**
     * Returns all shared corner state to its initial values, including cornerTimeBase. Pending
     * handler messages are not removed here.
     */
    public void resetState(){
        GdtCornGifHelper.cornerShown = false;
        GdtCornGifHelper.gifPlaying = false;
        GdtCornGifHelper.cornerGifUrl = null;
        GdtCornGifHelper.cornerMinVideoTime = -1;
        GdtCornGifHelper.cornerAdvAppearTime = -1;
        GdtCornGifHelper.cornerTimeBase = -1;
    }

    /**
     * A click on the product view reports an ad click with area id 5. A click on the action text
     * marks the corner shown and, when the feed has a report url, posts a task with the context
     * and feed. A null context or any other id does nothing.
     */
    public void onCornerClick(Context context, int viewId, View view, int positionForIndex, BusinessFeedData feed, VideoRecommendListAdapter adapter) {
        if (context != null) {
            if (viewId == R.id.video_corner_product) {
                AdClickData data = new AdClickData.Builder().setContext(context)
                        .setFeedData(feed).setView(view).setFeedIndex(positionForIndex).setAreaId(5).create();
                FeedActionHelper.reportAdClick(data);

            } else if (viewId == R.id.video_corner_act_txt) {
                setupCorner(adapter);
                if (!TextUtils.isEmpty(getInstance().getReportUrl(feed))) {
                    ThreadManager.postImmediately(new GdtCornGifHelper$2(this, context, feed),
                            null, true);
                }
            }
        }
    }

    /**
     * Returns an empty string when the feed or its action is missing. reportUrl itself may still
     * be empty, which the caller's isEmpty check covers.
     */
    public String getReportUrl(BusinessFeedData feedData){
        return feedData != null && feedData.getRecommAction() != null
                ? feedData.getRecommAction().reportUrl
                : "";
    }

    /**
     * Progress is currentPositionSec minus playTime. For example, position 12, playTime 2 and
     * cornerAdvAppearTime 8 give progress 10, which passes the appearance checks below. Nothing
     * happens unless the playing item has a corner ad with all three urls and the holder has an
     * overlay.
     */
    public static void updateCornerGif(VideoRecommendListAdapter adapter, VideoPlayInfoHolder state, long playTime) {
        if(hasCornerAdv(adapter) && state != null) {
            VideoRecommendViewHolder holder = adapter.currentHolder2;
            if(holder != null && holder.overlayLayout != null) {
                CellCornerAdv advInfo = adapter.currentHolder2.videoItem.videoInfo.mCellCornerAdv;
                if(isCornerAdvValid(advInfo)){
                    // The names cross over: feedbackAppearTime becomes appearTime, used for
                    // MSG_SHOW_FORCE, and advHoldTime becomes dismissTime, used for MSG_SHOW.
                    int appearTime = advInfo.feedbackAppearTime;
                    int negativeAppearTime = advInfo.advAppearTime;
                    int dismissTime = advInfo.advHoldTime;
                    String gifUrl = advInfo.gifIinfo.bigUrl.url;
                    String feedbackUrl = advInfo.feedbackInfo.bigUrl.url;
                    String advUrl = advInfo.advInfo.bigUrl.url;
                    long currPlayTime = state.currentPositionSec;

                    // 判断cornerActView是否要显示
                    if (GdtCornGifHelper.cornerShown == false && gifPlaying == true) {
                        // The view is shown only while the GIF plays and setupCorner has not
                        // marked it shown. The GONE branch also posts only while the GIF plays.
                        postCornerGif(View.VISIBLE, adapter, false);
                    } else {
                        postCornerGif(View.GONE, adapter, false);
                    }

                    // This must come after the visibility decision above, so that this later GONE
                    // post wins in full screen, where the list item's corner is covered.
                    if (adapter.isFullScreen) {
                        postCornerGif(View.GONE, adapter, false);
                    }

                    // Once the holder's views exist, the ad and feedback images are requested into
                    // the cover and placeholder on every update.
                    if (GdtCornGifHelper.isViewReady(holder)) {
                        //图片加载
                        holder.coverView.setAsyncImage(advUrl);
                        holder.placeholderImage.setAsyncImage(feedbackUrl); //feedback
                    }

                    // Until the GIF plays, the GIF url is requested on each update. The start
                    // check below waits for the loaded drawable.
                    if (gifPlaying == false && holder.gifView != null && !TextUtils.isEmpty(cornerGifUrl)) {
                        holder.gifView.setAsynGifImage(cornerGifUrl, null);
                    }

                    // Start conditions: the GIF is not yet playing, a drawable is loaded, a url is
                    // set, and shouldShowCorner passes for the progress and cornerTimeBase.
                    if (gifPlaying == false && holder.gifView != null && holder.gifView.getGifImage() != null && holder.gifView.getGifImage().getDrawable() != null && !TextUtils.isEmpty(cornerGifUrl)) {
                        //判断是否达到视频角标展现时机
                        if (shouldShowCorner(adapter, currPlayTime - playTime, cornerTimeBase)) {
                            // Passes setGifVisibility true because gifPlaying is still false here,
                            // which would otherwise block the post.
                            postCornerGif(View.VISIBLE, adapter, true); //setCornerActViewVisible

                            final NewGifDrawable drawable = (NewGifDrawable) holder.gifView.getGifImage().getDrawable();
                            if (drawable == null) {
                                return;
                            }

                            // The listener attached below handles later start or play callbacks.
                            // The shared flag keeps the sequence from starting twice.
                            if (gifPlaying == false) {
                                drawable.start();
                                gifPlaying = true;
                                setCoverVisibility(View.VISIBLE, adapter);
                                sendCornerMessage(adapter, false, dismissTime); //send select
                                sendCornerMessage(adapter, true, appearTime); //send negive
                            }

                            drawable.setGifPlayListener(new CornerGifListener(adapter, dismissTime, appearTime));
                        }
                    }

                    // 判断是否达到视频角标曝光时机
                    if (gifPlaying == true) {
                        // Exposure is attempted on every update once progress exceeds
                        // cornerAdvAppearTime. reportCornerExposure sends it only once per corner
                        // ad.
                        if (currPlayTime - playTime > cornerAdvAppearTime) {
                            reportCornerExposure(adapter);
                        }
                    }
                }
            }
        }
    }

    /*
        * item view初始化完成
        */
    public static boolean isViewReady(VideoRecommendViewHolder holder){
        // All four views must exist before images are loaded into them.
        return null != holder
                && null != holder.overlayLayout
                && null != holder.placeholderImage
                && null != holder.gifView
                && null != holder.coverView;
    }

    public static boolean isCornerPlaying() {
        // True from the GIF starting until setupCorner marks the corner shown.
        return GdtCornGifHelper.gifPlaying && !GdtCornGifHelper.cornerShown;
    }

    /**
     * Builds a feed from the playing item's video info and dispatches an exposure for its list
     * index. The corner ad's hasReportExposure, set to 1 after sending, stops repeats.
     */
    public static void reportCornerExposure(VideoRecommendListAdapter adapter) {
        if (adapter == null || adapter.currentHolder2 == null || adapter.currentHolder2.videoItem == null || adapter.currentHolder2.videoItem.videoInfo == null || adapter.currentHolder2.videoItem.videoInfo.mCellCornerAdv == null) {
            return;
        } else {
            CellCornerAdv advInfo = adapter.currentHolder2.videoItem.videoInfo.mCellCornerAdv;

            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(adapter.currentHolder2.videoItem.videoInfo);

            // 用于控制corner曝光不重复发送
            if (advInfo.hasReportExposure == 0 && gifPlaying == true) {
                AdFeedContext feedExtraInfo = FeedActionHelper.createFeedWrapper(adapter.currentHolder2.videoItem.index, 1);
                FeedActionHelper.dispatchFeedAction(feed, feedExtraInfo, false, null, false);

                advInfo.hasReportExposure = 1;
            }
        }
    }

    /**
     * Both comparisons are strict: hasPlayTime must exceed cornerMinVideoTime and progress must
     * exceed cornerAdvAppearTime. With min 10 and appear 5, hasPlayTime 15 with progress 6 passes,
     * while progress 5 fails. Brand UGC ad feeds pass only when their action's advPos is 9.
     */
    public static boolean shouldShowCorner(VideoRecommendListAdapter adapter, long progress, long hasPlayTime) {
        boolean result = false;
        if (cornerAdvAppearTime != -1 && cornerMinVideoTime != -1 && cornerTimeBase != -1 && hasPlayTime > cornerMinVideoTime && progress > cornerAdvAppearTime) {
            if (adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.videoItem != null && adapter.currentHolder2.videoItem.videoInfo != null) {
                VideoRecommendInfo info = adapter.currentHolder2.videoItem.videoInfo;
                if (!info.isBrandUgcAdvFeeds() || info.mCellRecommAction.advPos == 9) {
                    result = true;
                }
            }
        }
        return result;

    }

    /**
     * if corner info exist
     */
    public static boolean hasCornerAdv(VideoRecommendListAdapter adapter) {
        // Checks only that the playing item has a corner ad object, not that its urls are set;
        // isCornerAdvValid checks the urls.
        return adapter != null && adapter.currentHolder2 != null
                && adapter.currentHolder2.videoItem != null && adapter.currentHolder2.videoItem.videoInfo != null && adapter.currentHolder2.videoItem.videoInfo.mCellCornerAdv != null;
    }

    public static boolean hasCornerInfo(VideoRecommendViewHolder holder) {
        // The same check as hasCornerAdv, but for the given holder instead of the adapter's
        // current one.
        return holder != null
                && holder.videoItem != null && holder.videoItem.videoInfo != null && holder.videoItem.videoInfo.mCellCornerAdv != null;
    }

    /**
     * Loads the GIF url and divides minVideoTime and advAppearTime by 1000 with integer division,
     * so 5500 becomes 5. State is left untouched when the info has no usable GIF, and
     * cornerTimeBase is not set here.
     */
    public void initCornerData(VideoRecommendInfo info) {
        if (isCornerAdvAvailable(info)) {
            GdtCornGifHelper.cornerGifUrl = info.mCellCornerAdv.gifIinfo.bigUrl.url;
            GdtCornGifHelper.cornerMinVideoTime = info.mCellCornerAdv.minVideoTime / 1000;
            GdtCornGifHelper.cornerAdvAppearTime = info.mCellCornerAdv.advAppearTime / 1000;
            QZLog.i(TAG, "initCornerData cornerGifUrl:" + cornerGifUrl + " cornerMinVideoTime:" + cornerMinVideoTime + " cornerAdvApprearTime:" + cornerAdvAppearTime + " advHoldTime:" + info.mCellCornerAdv.advHoldTime / 1000);
        }
    }

    /**
     * Unlike isCornerAdvValid, this needs only the GIF url, and it excludes brand UGC ad feeds.
     */
    public boolean isCornerAdvAvailable(VideoRecommendInfo info) {
        return info != null && info.mCellCornerAdv != null && !info.isBrandUgcAdvFeeds()
                && info.mCellCornerAdv.gifIinfo != null && info.mCellCornerAdv.gifIinfo.bigUrl != null && !TextUtils.isEmpty(info.mCellCornerAdv.gifIinfo.bigUrl.url);
    }

}
