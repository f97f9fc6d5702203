package unnamed;
import android.text.TextUtils;
import android.view.View;
import com.syteria.common.account.LoginData;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.PanoramaUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener
{
	public static final int TYPE_NONE = 0;
	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;
	public static final int MAX_FEED_ITEMS = 1000;

	private static final int INVALID_ID = -1;
	private static final int DEFAULT_INDEX = 0;
	private int[] locationOnWindow = new int[2];
	BusinessFeedData currentFeedData = null;
	FeedActionHelper actionHelper = null;
	private long lastClickTime2 = -1L;

	public DataFactory clickContext;
	FeedCallback actionJumper;
	@Deprecated
	FeedListFragment hostFragment;

    protected BubbleUpFrameAnimView bubbleAnimView2;
    protected BubbleUpFrameAnimView secondBubbleAnimView;

/**
 * 点击随手拍、照片、小视频区域
 * 分为四类：
 * 视频点击事件
 * 图片点击事件
 * 音乐点击事件
 * 左侧缩略图点击事件
 */
	protected void handleMediaClick(LabelStyle labelStyle, BusinessFeedData data, View view, boolean fromComment, String picTuijianPage, int feedPosition)
	{
	        if (data != null)
	        {
	            // The tapped picture index is read from labelStyle.getHeight(); every index check
	            // below compares it against pics.size().
	            int picPos = labelStyle.getHeight();
	            // originalFeed is dereferenced without a null check in the branch tests below, so
	            // each branch relies on getOriginalInfoSafe returning an object.
	            BusinessFeedData originalFeed = data.getOriginalInfoSafe();
    //随手拍
	            if (data.getPictureInfo() != null || originalFeed.getPictureInfo() != null)
	            {
	                onPictureClicked(data, picPos);
	                // The feed's own pictures win over the original feed's; a forwarded feed
	                // without its own pictures falls back to the original ones.
	                CellPictureInfo pictureInfo = data.getPictureInfo() != null ? data.getPictureInfo() : originalFeed.getPictureInfo();

	                if (pictureInfo != null)
	                {
	                    reportPanoramaClick(pictureInfo.pics, picPos);//上报全景照片信息

	                    //是否这个图片是否需要点击播放视频
	                    if (pictureInfo.pics != null && pictureInfo.pics.size() > picPos && ((PictureItem) pictureInfo.pics.get(picPos)).videoflag == 1)
	                    {
	                        PictureItem item = (PictureItem) pictureInfo.pics.get(picPos);
	                        VideoInfo videodata = item.videodata;
	                        if (videodata != null && videodata.videoStatus == 1)
	                        {
	                            //feed信息流里面，转码好了的视频通道信息
	                            String cachPah = ExposureReporter.getInstance().getCachePath(videodata.videoId);
	                            // When a cached file exists, the item is switched to it: autoplay
	                            // on, status 9, and both localFileUrl and videoUrl point at the
	                            // cache path so the preview plays the local file.
	                            if (cachPah != null)
	                            {
	                                QLog.d("QZoneBaseFeedActivity", 2, "#后台转码中,onPhotoClick,cachPah=" + cachPah);
	                                item.videodata.isAutoPlay = true;
	                                item.videodata.videoStatus = 9;
	                                item.localFileUrl = cachPah;
	                                videodata.videoUrl = new VideoUrl(cachPah);
	                            }
	                        }
	                        // The toast-and-return path is taken only when no readable local file
	                        // exists, so a cache path set just above lets playback go on.
	                        if (videodata != null && !TextUtils.isEmpty(videodata.toast) && //不能播放的
	                                    (videodata.videoStatus != 3 || videodata.videoStatus != 6)
	                                    && (TextUtils.isEmpty(item.localFileUrl) || !new File(item.localFileUrl).exists())
	                                )//不能播放的
	                        {
	                            ToastUtil.showToast(videodata.toast);
	                            return;
	                        }
	                    }
	                    // At most 9 cells are shown. For example, 12 uploaded with 9 in pics gives
	                    // max 9, and tapping index 8 (uploadnum 12 > 9) opens the album; with 4
	                    // pics and uploadnum 4 the tap opens the preview.
	                    final int MAX_PIC = 9;
	                    int total = pictureInfo.pics != null ? pictureInfo.pics.size() : 0;
	                    int max = Math.min(total, MAX_PIC);
	                    if (!fromComment && picPos == (max - 1) && pictureInfo.uploadnum > max && !data.getLocalInfo().isFake()) //uploadnum是服务端返回图片数量 max是根据图片数量来判断
	                    {
	                        //点击右下角的九宫图
	                        openPictureAlbum(data, pictureInfo);
	                    }
	                    else
	                    {
	                        // Fake feeds open the preview directly with the extra true flag and
	                        // skip building PhotoParam.
	                        if (data.getLocalInfo().isFake())
	                        {
	                            PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pictureInfo, picPos, 20121204, true);
	                        }
	                        else
	                        {
	                            PhotoParam param = new PhotoParam();
	                            // Favouriting is allowed only when bit 0x20000 of operatemask is
	                            // set.
	                            param.canAddFavor = (data.getFeedCommInfo().operatemask & 0x20000) != 0;
	                            param.appid = data.getFeedCommInfo().appid;
	                            param.ownerUin = data.getUser().uin;
	                            param.subid = data.getFeedCommInfo().subid;

	                            param.isLike = data.getLikeInfo().isLiked;
	                            param.likeNum = data.getLikeInfo().likeNum;
	                            param.commentNum = getTotalCommentCount(data);
	                            param.feedId = data.getFeedCommInfo().ugckey;
	                            param.ugcKey = data.getFeedCommInfo().ugckey;
	                            param.qzoneUserType = data.getUser().famousSpaceMedal.userTypeReport;
	                            // getOriginalInfo() is used here without the Safe variant, so this
	                            // line requires an original info object; a non-zero original uin
	                            // marks the feed as shared.
	                            if (data.getOriginalInfo().getUser().uin != 0)
	                            {
	                                param.isSharedFeeds = true;
	                            }
	                            else
	                            {
	                                param.isSharedFeeds = false;
	                            }
	                            param.feedUin = data.getUser().uin;
	                            param.albumid = pictureInfo.albumid;
	                            param.uploadnum = pictureInfo.uploadnum;
	                            param.businessPhotoFeedIndex = clickContext.getPhotoFeedIndex();
	                            param.albumPriv = pictureInfo.albumrights;
	                            param.isOnePictureFeed = pictureInfo.pics != null && pictureInfo.pics.size() == 1;

	                            param.isTihFeed = data.getFeedCommInfo().isTodayInHistoryFeed();

	                            if (data.getFeedCommInfo().recomtype == 7)
	                            {
	                                param.isFriendPhotoBizFeed = true;
	                            }

	                            // This switch overrides ownerUin, appid and the like keys set
	                            // above. Type 1 takes ids from the original feed, 0 and 50 from
	                            // this feed, 7 and 11 open a plain preview without the params, 8
	                            // and 9 do nothing, and 12 hands off to dispatchAction. Other
	                            // types keep the values set above.
	                            switch (data.getFeedCommInfo().actiontype)
	                            {
	                                case 1:
	                                    if (data.getOriginalInfoSafe().getUser() != null)
	                                    {
	                                        param.ownerUin = data.getOriginalInfoSafe().getUser().uin;
	                                    }
	                                    param.appid = data.getOriginalInfoSafe().getFeedCommInfo().appid;
	                                    param.cell_id = data.getOriginalInfoSafe().getIdInfo().cellId;
	                                    param.cell_subId = data.getOriginalInfoSafe().getIdInfo().subId;
	                                    param.curKey = data.getOriginalInfoSafe().getFeedCommInfo().curlikekey;
	                                    param.orgKey = data.getOriginalInfoSafe().getFeedCommInfo().orglikekey;
	                                    break;
	                                case 0:
	                                case 50:
	                                    param.ownerUin = data.getUser().uin;
	                                    param.appid = data.getFeedCommInfo().appid;
	                                    param.cell_id = data.getIdInfo().cellId;
	                                    param.cell_subId = data.getIdInfo().subId;
	                                    param.curKey = data.getFeedCommInfo().curlikekey;
	                                    param.orgKey = data.getFeedCommInfo().orglikekey;
	                                    break;
	                                case 7:
	                                    PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pictureInfo, picPos, 20121204);
	                                    return;
	                                case 8:
	                                case 9:
	                                    return;
	                                case 11:
	                                    PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pictureInfo, picPos, 20121204);
	                                    return;
	                                case 12:
	                                    clickContext.dispatchAction(data, 1, false);
	                                    return;
	                            }

	                            // This runs after the switch, so the values under keys 5 and 6 are
	                            // applied last and are not overwritten by it; the current key is
	                            // passed as the second argument.
	                            Map<Integer, String> busiParam = data.getOperationInfo().busiParam;
	                            if (busiParam != null)
	                            {
	                                param.orgKey = ToastHelper.pickValue(busiParam.get(5), param.orgKey);
	                                param.curKey = ToastHelper.pickValue(busiParam.get(6), param.curKey);
	                            }
	                            param.busi_param = busiParam;

	                            if (hostFragment instanceof QZoneMyFeedFragment)
	                            {
	                                User supplier = new User();
	                                if (originalFeed.getUser() != null)
	                                {
	                                    supplier.set(originalFeed.getUser().uin, originalFeed.getUser().nickName);
	                                }

	                                if (data.getPictureInfo() == null)
	                                {
	                                    CellPictureInfo originalPicture = originalFeed.getPictureInfo();
	                                    if (originalPicture != null)
	                                    {
	                                        // Only picture owner uins of at least 10001 that
	                                        // differ from the original user replace the supplier.
	                                        // The name falls back to the uin as text, e.g. 123456
	                                        // becomes "123456".
	                                        if (originalPicture.uin >= 10001L && originalPicture.uin != supplier.uin)
	                                        {
	                                            String name = "";
	                                            if (data.getUser() != null && data.getUser().uin == originalPicture.uin)
	                                            {
	                                                name = data.getUser().nickName;
	                                            }
	                                            if (TextUtils.isEmpty(name))
	                                            {
	                                                name = "" + originalPicture.uin;
	                                            }
	                                            supplier.set(originalPicture.uin, name);
	                                        }
	                                    }
	                                    else
	                                    {
	                                        buildGiftPictureInfo(data);
	                                    }
	                                }

	                            }
	                            // This sets allow_share on the feed's own CellPictureInfo object,
	                            // not on a copy.
	                            pictureInfo.allow_share = 1;
	                            param.isVideoPicMix = data.isMixVideoPic();

	                            if (pictureInfo.pics != null && pictureInfo.pics.size() > picPos && ((PictureItem) pictureInfo.pics.get(picPos)).videoflag == 1)
	                            {
	                                // The copy is a new list holding the same PictureItem objects,
	                                // so the videodata changes below also change the feed's items.
	                                ArrayList pics = new ArrayList(pictureInfo.pics);
	                                PictureItem item = (PictureItem) pics.get(picPos);
	                                VideoInfo videodata = item.videodata;
	                                if (videodata != null && !TextUtils.isEmpty(videodata.toast) && //不能播放的
	                                            (videodata.videoStatus != 3 || videodata.videoStatus != 6)
	                                            && !TextUtils.isEmpty(item.localFileUrl)
	                                        )
	                                {
	                                    videodata.isAutoPlay = true;
	                                    videodata.videoStatus = 9;
	                                    if (videodata.videoUrl == null)
	                                    {
	                                        videodata.videoUrl = new VideoUrl(item.localFileUrl);
	                                    }
	                                    //设置videoId
	                                    HashMap<String, Object> playMap = ExposureReporter.getInstance().getPlayTimeMap(videodata.videoId);
	                                    // Both times must be present and stored as Long; any other
	                                    // type would throw on the cast.
	                                    if (playMap != null && playMap.get("videoPlayStartTime") != null && playMap.get("videoPlayEndTime") != null)
	                                    {
	                                        Long start = (Long) playMap.get("videoPlayStartTime");
	                                        Long end = (Long) playMap.get("videoPlayEndTime");
	                                        long timeCount = end - start;
	                                        // Example: start 1000 and end 4000 give timeCount 3000
	                                        // and an id like "local_<id>#1000#3000". A negative
	                                        // start or a non-positive duration leaves the id
	                                        // unchanged.
	                                        if (start >= 0L && timeCount > 0L)
	                                        {
	                                            item.videodata.videoId = "local_" + videodata.videoId + "#" + start + "#" + timeCount;
	                                        }
	                                    }
	                                    PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pics, picPos);
	                                    return;
	                                }
	                            }

	                            if(hostFragment instanceof QZoneRecommendFeedFragment)
	                            {
	                                QZoneRecommendFeedFragment fragment = (QZoneRecommendFeedFragment) hostFragment;
	                                Map<String, String> tttParams = new HashMap<String, String>();
	                                Map<String, String> recommendFromParams = fragment.getRankParams();
	                                if (recommendFromParams!=null)
	                                {
	                                    // The fragment's rank params go in first, so the feed's
	                                    // rank_param values win on a shared key.
	                                    tttParams.putAll(recommendFromParams);
	                                }
	                                if (data.getOperationInfoV2()!=null && data.getOperationInfoV2().rank_param!=null)
	                                {
	                                    tttParams.putAll(data.getOperationInfoV2().rank_param);
	                                }
	                                // A fresh seqId ties the created reporter to the preview
	                                // opened below. pageIndex is one-based, so fragment page 0 is
	                                // reported as 1.
	                                String seqId = UUID.randomUUID().toString();
	                                int pageIndex = 1 + fragment.getPageIndex();
	                                TttReportManager.getInstance().createReporter(seqId, 1, pageIndex, tttParams, feedPosition, data);

	                                PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pictureInfo, data.getFeedCommInfo(), picPos, param, 20121204, data.getUser().isSafeModeUser != 0, seqId);
	                            }
	                            else
	                            {
	                            	//打开大图显示
	                                PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), pictureInfo, data.getFeedCommInfo(), picPos, param, 20121204, data.getUser().isSafeModeUser != 0);
	                            }
	                        }
	                    }
	                }
	            }
	            //开始视频
	            else if (data.getVideoInfo() != null || originalFeed.getVideoInfo() != null)
	            {
	                String videoUrl = null;
	                VideoInfo videoInfo = null;
	                int clickAction = 0;
	                // The tapped area decides whose video is used: the original feed's for the
	                // original area, otherwise the feed's own.
	                if(labelStyle.isOriginalArea())
	                {
	                    if(originalFeed.getVideoInfo() != null && originalFeed.getVideoInfo().videoUrl != null && !TextUtils.isEmpty(originalFeed.getVideoInfo().videoUrl.url))
	                    {
	                        videoUrl = originalFeed.getVideoInfo().videoUrl.url;
	                        videoInfo = originalFeed.getVideoInfo();
	                        clickAction = videoInfo.actionType;
	                    }
	                }
	                else
	                {
	                    if(data.getVideoInfo() != null && data.getVideoInfo().videoUrl != null && !TextUtils.isEmpty(data.getVideoInfo().videoUrl.url))
	                    {
	                        videoUrl = data.getVideoInfo().videoUrl.url;
	                        videoInfo = data.getVideoInfo();
	                        clickAction = videoInfo.actionType;
	                    }
	                }
	                // With no usable video url, orglikekey is passed on as the url; if both are
	                // empty, nothing plays.
	                if(TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(data.getFeedCommInfo().orglikekey)) //为空时使用 orglikekey
	                {
	                    videoUrl = data.getFeedCommInfo().orglikekey;
	                }
	                if (!TextUtils.isEmpty(videoUrl))
	                {
	                    playVideoUrl(videoUrl,data,clickAction);
	                }
	            }
	            //开始音乐
	            else if (originalFeed.getMusicInfo() != null || data.getMusicInfo() != null)
	            {
	                String musicUrl = null;
	                if(labelStyle.isOriginalArea())
	                {
	                    if(originalFeed.getMusicInfo() != null)
	                    {
	                        musicUrl = originalFeed.getMusicInfo().musicUrl;
	                    }
	                }
	                else
	                {
	                    if(data.getMusicInfo() != null)
	                    {
	                        musicUrl = data.getMusicInfo().musicUrl;
	                    }
	                }
	                if(!TextUtils.isEmpty(musicUrl))
	                {
	                    actionJumper.onFeedMapEvent(musicUrl, null, null);
	                }
	            }
	            //左侧缩略图
	            else if (originalFeed.getLeftThumb() != null && originalFeed.getLeftThumb().getPictureItem() != null)
	            {
	                PictureUrl currentUrl = originalFeed.getLeftThumb().getPictureItem().currentUrl;
	                if (currentUrl != null && !TextUtils.isEmpty(currentUrl.url))
	                {
	                    PhotoPreviewLauncher.openPhotos(hostFragment.getActivity(), originalFeed.getLeftThumb().getPictureItem());
	                }
	            }
	        }

	}

	private void openPictureAlbum(BusinessFeedData data, CellPictureInfo pictureInfo)
	{
	    // A missing comm info or appid 4 opens the album; any other appid is handed to
	    // dispatchAction with action 0.
	    if (data.getFeedCommInfo() == null || data.getFeedCommInfo().appid == 4)
	    {

	        if (!data.isForwardFeed())
	        {
	            AlbumUtil.openAlbum(hostFragment.getActivity(), pictureInfo.albumid, Long.valueOf(pictureInfo.uin),
	                        pictureInfo.albumname, AdapterFactory.getAnonymityFlag(pictureInfo.anonymity), pictureInfo.individualAlbum);
	        }
	        else
	        {
	            // Forwarded feeds keep only the part of albumid before the first ':', e.g.
	            // "abc:123" gives "abc". An id without ':' is used whole.
	            String[] id = pictureInfo.albumid.split(":");
	            AlbumUtil.openAlbum(hostFragment.getActivity(), id[0], Long.valueOf(pictureInfo.uin),
	                        pictureInfo.albumname, AdapterFactory.getAnonymityFlag(pictureInfo.anonymity), pictureInfo.individualAlbum);
	        }

	        LpReportInfo_pf00064.report(302, 81, 0);
	    }
	    else
	    {
	        clickContext.dispatchAction(data, 0, false);
	    }
	}

	private void reportPanoramaClick(ArrayList<PictureItem> items, int pos)
	{
	    PictureItem item;
	    // Only the tapped item is inspected; flag 32 or 16 sends the panorama report.
	    if ((items != null && items.size() != 0) && pos < items.size())
	    {
	        item = items.get(pos);
	        if (item!=null && (item.flag == 32 || item.flag == 16))
	        {
	            PanoramaUtil.getInstance().reportMta("qzone_feed_panorama", "click",0);
	        }
	    }
	}

	private void onPictureClicked(BusinessFeedData data, int picPos)
	{
	}
	/**
	 * realCount wins when positive. Otherwise the count is the sum of replyNum over the loaded
	 * comments plus commentNum: realCount 0, replies 3 and 1, and commentNum 5 give 9.
	 */
	private int getTotalCommentCount(BusinessFeedData data)
	{
	    int commentCount = 0;
	    if (data.getCommentInfo().realCount > 0)
	    {
	        commentCount = data.getCommentInfo().realCount;
	    }
	    else
	    {
	        if (data.getCommentInfo().commments != null && data.getCommentInfo().commments.size() > 0)
	        {
	            for (Comment comment : (ArrayList<Comment>) data.getCommentInfo().commments)
	            {
	                commentCount += comment.replyNum;
	            }
	        }
	        commentCount += data.getCommentInfo().commentNum;
	    }
	    return commentCount;
	}


	public void openLikeListPage(BusinessFeedData feed)
	{

	    // The template comes from config with the built-in string as default, and the placeholders
	    // are replaced in turn. Nothing is sent when the template is empty or feed is null.
	    String like_list_url = QzoneConfig.getInstance().getConfig(
	                "H5Url",
	                "LikeListPage",
	                "https://h5.qzone.qq.com/like/list/{unikey}/{uin}/likelist?_wv=2098179&_proxy=1&hostuin={hostuin}&appid={appid}");

	    if (!TextUtils.isEmpty(like_list_url) && feed != null)
	    {
	        if (like_list_url.contains("{unikey}"))
	        {
	            String curlikekey = feed.getFeedCommInfo().curlikekey;
	            if (curlikekey != null)
	            {
	                // Only keys that are http or https links are URL-encoded, since they carry ':'
	                // and '/'; other keys are inserted as is. A null curlikekey leaves {unikey} in
	                // the url.
	                if (curlikekey.startsWith("http://") || curlikekey.startsWith("https://"))
	                {
	                    like_list_url = like_list_url.replace("{unikey}", URLEncoder.encode(curlikekey));
	                }
	                else
	                {
	                    like_list_url = like_list_url.replace("{unikey}", curlikekey);
	                }
	            }
	        }
	        if (like_list_url.contains("{uin}"))
	        {
	            // {uin} is the logged-in account, while {hostuin} is the feed owner, or "0" when
	            // there is no user.
	            like_list_url = like_list_url.replace("{uin}", String.valueOf(LoginData.getInstance().getUin()));
	        }
	        if (like_list_url.contains("{hostuin}"))
	        {
	            User user = feed.getUser();
	            if (user != null)
	            {
	                like_list_url = like_list_url.replace("{hostuin}", String.valueOf(user.uin));
	            }
	            else
	            {
	                like_list_url = like_list_url.replace("{hostuin}", "0");
	            }
	        }
	        if (like_list_url.contains("{appid}"))
	        {
	            // appid is taken from the original feed and is left empty when there is none.
	            BusinessFeedData originfeed = feed.getOriginalInfo();
	            if (originfeed != null)
	            {
	                like_list_url = like_list_url.replace("{appid}", String.valueOf(originfeed.getFeedCommInfo().appid));
	            }
	            else
	            {
	                like_list_url = like_list_url.replace("{appid}", "");
	            }
	        }
	        actionJumper.onFeedMapEvent(like_list_url, null, null);
	    }
	}

	/**
	 * With an empty small gift url, the result has null pics. The big url falls back to the small
	 * one when empty.
	 */
	private CellPictureInfo buildGiftPictureInfo(BusinessFeedData data)
	{
	    CellPictureInfo pictureInfo = new CellPictureInfo();

	    if (!TextUtils.isEmpty(data.getGiftInfo().smallGiftUrl))
	    {
	        PictureItem item = new PictureItem();
	        item.bigUrl = new PictureUrl();
	        item.bigUrl.url = data.getGiftInfo().bigGitUrl;
	        if (TextUtils.isEmpty(item.bigUrl.url))
	        {
	            item.bigUrl.url = data.getGiftInfo().smallGiftUrl;
	        }
	        item.currentUrl = new PictureUrl();
	        item.currentUrl.url = data.getGiftInfo().smallGiftUrl;
	        pictureInfo.pics = new ArrayList<PictureItem>();
	        pictureInfo.pics.add(item);
	    }
	    return pictureInfo;
	}

	public FeedStateInfo getHostData()
	{
	    return hostFragment.getStateInfo();
	}

	/**
	 * Returns null when there is no user or nickname; nickname "Tom" gives "回复Tom:".
	 */
	protected String buildReplyPrefix(BusinessFeedData data)
	{
	    String prefix = null;
	    if (data != null)
	    {
	        User user = data.getUser();
	        if (user != null && (!TextUtils.isEmpty(user.nickName)))
	        {
	            prefix = "回复" + user.nickName + ":";
	        }
	    }
	    return prefix;
	}

	/**
	 * 上报引用区域点击事件
	 */
	private void reportReferInfo(BusinessFeedData data)
	{
	    if (data != null && data.getReferInfoV2() != null)
	    {
	        CellReferInfo referInfo = data.getReferInfoV2();
	        LpReportInfo_pf00064 info = new LpReportInfo_pf00064(302, 58, 2);
	        info.reserves3 = referInfo.appName;
	        info.reserves4 = referInfo.actionUrl;
	        LpReportManager.getInstance().reportToPF00064(info, false, false);
	    }
	}

	@Override
	public void bindFragment(FeedListFragment fragment)
	{
	    // Resets whichever bubble animation views exist; null views are skipped.
	    if (bubbleAnimView2 != null)
	    {
	        bubbleAnimView2.reset();
	    }
	    if (secondBubbleAnimView != null)
	    {
	        secondBubbleAnimView.reset();
	    }
	}
}
