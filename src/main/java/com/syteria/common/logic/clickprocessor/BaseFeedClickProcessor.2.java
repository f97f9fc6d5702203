package com.syteria.common.logic.clickprocessor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;
import com.syteria.proxy.feedcomponent.model.CellGoods;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.widget.EditPositionBag;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.magicface.model.MagicfaceResLoader;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.open.base.MD5Utils;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.QzoneGiftFullScreenViewController;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.GiftPlayListener;
import unnamed.PraiseTouchListener;
import unnamed.BuyGoodRequestRunnable;
import unnamed.FeedPraiseScrollListener;
import unnamed.FeedScrollListenerAlt;
import unnamed.PraiseHandler;

/**
 * Handles clicks on feed elements: like and unlike with an immediate local update, the custom
 * praise overlay animation and the goods buy button. The praise overlay, its handler and the
 * scroll listener are created once and then reused.
 */
public class BaseFeedClickProcessor implements OnFeedElementClickListener {

   protected EditPositionBag editPositionBag;

   @Deprecated
   public QZoneBaseFeedActivity activity;
   
   public BaseFeedPresenter presenter;
   
   FeedContract.IFeedView feedView;

   protected PraiseHandler clickHelper;
   public CustomPraiseView praiseView;
   private int actionFlag;
   private int[] location;
   private int feedIndex;
   private BusinessFeedData currentFeedData;
   private ListScrollDistanceListener scrollListener;
   private float clickRatio;
   private QzoneGiftFullScreenViewController giftViewController;
   
   private ActionSheet actionSheet;

   protected void updateLikeState(AbsFeedView cell, BusinessFeedData data, boolean isLiked) {
      if (data != null) {
         data.getLikeInfo().isLiked = isLiked;
         updateLikeMans(cell, data, isLiked);
      }
   }

   
   /**
    * Toggles the like on a feed: updates the local state first, then sends the request. Fake
    * (local) feeds and feeds with canLike false are ignored.
    */
   public void likeFeed(View cell, BusinessFeedData data, int count) {
	      if (data == null || data.getLocalInfo().isFake() || !data.getLocalInfo().canLike) {
	          return;
	       }

	       // Pre-click state. Every later check reads this value, so !paramBoolean1 means this
	       // click is a like.
	       boolean paramBoolean1 = data.getLikeInfo().isLiked;
	       // Only an AbsFeedView cell gets the optimistic update. For any other view the request
	       // is still sent, but isLiked and likeMans in data are left unchanged.
	       if ((cell != null) && ((cell instanceof AbsFeedView))) {
	          updateLikeState((AbsFeedView) cell, data, !paramBoolean1);
	       }

	       QZoneWriteOperationService.LikeParams likeParams = new QZoneWriteOperationService.LikeParams();
	       likeParams.feedKey = data.getFeedCommInfo().ugckey;
	       likeParams.ownerUin = data.getFeedCommInfo().curlikekey;
	       likeParams.feedId = data.getFeedCommInfo().orglikekey;
	       likeParams.isLiked = !paramBoolean1;
	       likeParams.scene = User.getLikeType(0, likeParams.isLiked);
	       likeParams.likeType = data.getFeedCommInfo().appid;
	       likeParams.extras = data.getOperationInfo().busiParam;
	       // -1 here, where likeFeedWithType passes the caller's feed type.
	       likeParams.feedType = -1;
	       likeParams.needRefresh = data.getFeedCommInfo().isTodayInHistoryFeed();
	       likeParams.position = ((QZoneBaseFeedService) activity.getFeedService()).requestType;
	       likeParams.source = 0;
	       likeParams.count = count;
	       CustomPraiseData  customPraiseData = null;
	       // The default praise is used only when the feed allows custom praise. The user's own
	       // customPraiseData wins either way.
	       if(data.getFeedCommInfo().canCustomPraise()){
	    	   customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	       }
	       likeParams.praiseData = data.getUser().customPraiseData != null ? data.getUser().customPraiseData : customPraiseData;
	       QZoneWriteOperationService.getInstance().sendLike(this.presenter.getLikeContext(), likeParams);


	       // passive praise effect shown when the liker owns a personalized praise animation
	        if (LocalMultiProcConfig.getBool("qzone_passive_praise_enabled", true)) {
	          // Passive effect only on a new like, and only when the user has a praise id other
	          // than -1 and a non-empty URL.
	          if ((!paramBoolean1) && (data.getUser().personalizedPassivePraiseId != -1) && (!TextUtils.isEmpty(data.getUser().personalizedPassivePraiseUrl))) {
	             // "sbig" is swapped for the device size suffix. The cache directory is
	             // giftCacheDir/MD5(adjusted URL)/ with a trailing separator.
	             String str1 = data.getUser().personalizedPassivePraiseUrl.replace("sbig", MagicfaceResLoader.getSizeSuffix());
	             String str2 = CacheManager.getGiftCacheDir() + File.separator + MD5Utils.toMD5(str1) + File.separator;
	             File localFile = new File(str2);

	             // Plays only when that directory already exists in the cache; nothing is fetched
	             // here.
	             if ((localFile.exists()) && (localFile.isDirectory()) && (QzoneGiftFullScreenViewController.isEnabled())) {
	                if (giftViewController == null) {
	                   giftViewController = new QzoneGiftFullScreenViewController(getActivity());
	                }

	                String str3;
	                // requestType 0 reports "1" and any other value reports "3". The same string
	                // goes to the touch listener.
	                if (((QZoneBaseFeedService) activity.getFeedService()).requestType == 0) {
	                   str3 = "1";
	                } else {
	                   str3 = "3";
	                }
	                ClickReport.reportThreeStrings("633", "1", str3);

	                // showGift gets the unadjusted URL, while the directory path came from the
	                // size-adjusted one.
	                View localView = this.giftViewController.showGift("" + data.getUser().personalizedPassivePraiseUrl, str2, true, new GiftPlayListener(this));
	                // For type 1 the gift view is left without the touch listener.
	                if ((localView != null) && (data.getUser().personalizedPassivePraiseType != 1)) {
	                   localView.setClickable(true);
	                   localView.setOnTouchListener(new PraiseTouchListener(this, data, str3));
	                }
	             }
	          }
	       }

	       // Reported only for a new like on a recomtype 7 feed. The second getInstance call's
	       // result is discarded.
	       if ((!paramBoolean1) && (data.getFeedCommInfo().recomtype == 7)) {
	          FeedEnv env = FeedEnv.getInstance();
	          int position = presenter.getFeedPosition();
	          FeedEnv.getInstance();
	          env.reportFeedState(position, "3");
	       }

	       if ((data.getFeedCommInfo() != null) && (data.getFeedCommInfo().isLikeRecommFamousFeed())) {
	          ClickReport.reportIntsWithArgs(580, 7, "", true, new String[0]);
	       }

	       // Only likeFeed sends this report; likeFeedWithType does not.
	       MiscReportUtils.reportLike(data, true);
	    }

   
   /**
    * Same toggle as likeFeed with a caller-chosen feedType. It sets no scene, always falls back to
    * the default praise data, plays no passive effect and skips reportLike.
    */
   public void likeFeedWithType(View cell, BusinessFeedData data, int count, int paramInt) {
	      if (data == null || data.getLocalInfo().isFake() || !data.getLocalInfo().canLike) {
	          return;
	       }

	       boolean paramBoolean1 = data.getLikeInfo().isLiked;
	       if ((cell != null) && ((cell instanceof AbsFeedView))) {
	          updateLikeState((AbsFeedView) cell, data, !paramBoolean1);
	       }

	       QZoneWriteOperationService.LikeParams likeParams = new QZoneWriteOperationService.LikeParams();
	       likeParams.feedKey = data.getFeedCommInfo().ugckey;
	       likeParams.ownerUin = data.getFeedCommInfo().curlikekey;
	       likeParams.feedId = data.getFeedCommInfo().orglikekey;
	       likeParams.isLiked = !paramBoolean1;//取反
	       likeParams.likeType = data.getFeedCommInfo().appid;
	       likeParams.extras = data.getOperationInfo().busiParam;
	       likeParams.feedType = paramInt;
	       likeParams.needRefresh = data.getFeedCommInfo().isTodayInHistoryFeed();
	       likeParams.position = ((QZoneBaseFeedService) activity.getFeedService()).requestType;
	       likeParams.source = 0;
	       likeParams.count = count;
	       CustomPraiseData customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	       likeParams.praiseData = data.getUser().customPraiseData != null ? data.getUser().customPraiseData : customPraiseData;

	       QZoneWriteOperationService.getInstance().sendLike(this.presenter.getLikeContext(), likeParams);

	       if ((!paramBoolean1) && (data.getFeedCommInfo().recomtype == 7)) {
	          FeedEnv env = FeedEnv.getInstance();
	          int position = presenter.getFeedPosition();
	          FeedEnv.getInstance();
	          env.reportFeedState(position, "3");
	       }

	       if ((data.getFeedCommInfo() != null) && (data.getFeedCommInfo().isLikeRecommFamousFeed())) {
	          ClickReport.reportIntsWithArgs(580, 7, "", true, new String[0]);
	       }
	    }

   
   /**
    * Dispatches the buy button by btnActionType. Null data or goods only logs.
    */
   private void onBuyButtonClick(View cell, int paramInt, BusinessFeedData data) {

       if ((data == null) || (data.getGoods() == null)) {
           QZLog.warn("FeedClickProcessor", "buyButton click , data is null");

       }
       else
       {
           // A not-yet-liked purchase feed is liked first, with count 0.
           if ((!data.getLikeInfo().isLiked) && (data.getFeedCommInfo().isQbossPurchaseFeeds())) {
               likeFeed(cell, data, 0);
           }
           String btnUrl = data.getGoods().btnUrl;
           if (data.getGoods().btnActionType == 2) {
               this.feedView.onReportResult(btnUrl, null, null);

           } else {
               // Types 25 and 26 go through the goods purchase path. Unlisted types do nothing.
               if ((data.getGoods().btnActionType != 25) && (data.getGoods().btnActionType != 26)) {
                   if (data.getGoods().btnActionType == 2) {
                       if (!TextUtils.isEmpty(data.getGoods().btnUrl)) {
                           this.feedView.onReportResult(data.getGoods().btnUrl, null, null);
                       }
                   } else if (data.getGoods().btnActionType == 5) {
                       this.feedView.onFollowed(data.getUser().uin);
                   } else if (data.getGoods().btnActionType == 22) {
                       if (!TextUtils.isEmpty(data.getGoods().btnUrl)) {
                           this.feedView.handleButtonUrl(data.getGoods().btnUrl);
                       }

                   } else if (data.getGoods().btnActionType == 21) {
                	   
                       this.presenter.handleAction(null,data,paramInt,false, false, false);

                   } else if (data.getGoods().btnActionType == 23) {
                       this.feedView.onReportResult(data.getGoods().btnUrl, null, null);
                   }
               } else {
                   CellGoods localCellGoods = data.getGoods();
                   if (localCellGoods != null) {
                       if (localCellGoods.isVipType()) {
                           JSONObject localJSONObject = new JSONObject();
                           try {
                               // VIP type 1 and 2 map to fixed service codes. Any other type sends
                               // empty strings.
                               if (localCellGoods.getVipType() == 1) {
                                   localJSONObject.put("serviceCode", "xxjzgw");
                                   localJSONObject.put("serviceName", "\u9ec4\u94bb");
                               } else if (localCellGoods.getVipType() == 2) {
                                   localJSONObject.put("serviceCode", "XXZXYY");
                                   localJSONObject.put("serviceName", "\u7eff\u94bb");
                               }
                               else {
                                   localJSONObject.put("serviceCode", "");
                                   localJSONObject.put("serviceName", "");
                               }

                               // openMonth and isCanChange are sent only for a positive month
                               // count; canChange 1 becomes true.
                               if (localCellGoods.openMonth > 0) {
                                   localJSONObject.put("openMonth", localCellGoods.openMonth);
                                   localJSONObject.put("isCanChange", localCellGoods.canChange == 1);
                               }
                               // An empty payOfferId aborts with a toast and nothing is sent.
                               if (TextUtils.isEmpty(localCellGoods.payOfferId)) {
                                   ToastUtil.show( "payOfferId is null");
                                   return;
                               }

                               // For VIP type 1, aid is fixed and pf is sent separately. Other
                               // types send pf as aid and no pf key.
                               if (localCellGoods.getVipType() == 1) {
                                   localJSONObject.put("aid", "feeds");
                                   localJSONObject.put("pf", localCellGoods.pf);
                               } else {
                                   localJSONObject.put("aid", localCellGoods.pf);

                               }
                               localJSONObject.put("offerId", localCellGoods.payOfferId);
                               localJSONObject.put("userId", LoginData.getInstance().getAccount());
                               localJSONObject.put("remark", localCellGoods.payRemark);
                           } catch (JSONException localJSONException) {
                               localJSONException.printStackTrace();
                               QZLog.error("FeedClickProcessor", "buygoods fail: " + localJSONException);
                               return;
                           }
                           this.feedView.onCommentSent(localJSONObject.toString(), 4, "\u8d2d\u4e70feed");
                       }
                       else if (localCellGoods.goodsType == 4) {
                           String goodId = localCellGoods.goodId;
                           int buyCount = localCellGoods.buyCount;
                           String payOfferId = localCellGoods.payOfferId;
                              // The goods request runs on the named handler thread, off the main
                              // thread, using the values read above.
                              QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new BuyGoodRequestRunnable(this, goodId, buyCount, payOfferId));
                       }
                   }
               }
           }
       }
   }

   /**
    * Starts the praise overlay on a cell and returns false when nothing was shown: null input, no
    * view tagged "praise_click_tag", or no praise data. Ad feeds use only their decorate praise;
    * other feeds use the user's praise or the default.
    */
   private boolean showPraiseAnimation(View cell, BusinessFeedData data) {
	      if ((data == null) || (cell == null)) {
	          return false;
	       }
	       SuperLikeView localView = (SuperLikeView) cell.findViewWithTag("praise_click_tag");
	       if (localView == null) {
	          return false;
	       }
	       CustomPraiseData customPraiseData = null;
	       if (data.isGDTAdvFeed()) {
	          if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
	             QzoneAdvCustomPraiseService localQzoneAdvCustomPraiseService = QzoneAdvCustomPraiseService.getInstance();
	             customPraiseData = localQzoneAdvCustomPraiseService.toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
	          }
	       } else {
	          customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	          if ((data.getUser().customPraiseData != null)) {
	             customPraiseData = data.getUser().customPraiseData;
	          }
	       }
	       if (customPraiseData == null) {
	          return false;
	       }
	       initPraiseView();
	       // When a different feed was being praised, applyPraise settles that feed before
	       // currentFeedData switches to the new one.
	       if (this.currentFeedData != null && this.currentFeedData != data) {
	          this.clickHelper.applyPraise();
	       }
	       this.currentFeedData = data;
	       // feedIndex grows on every tap and is passed on as the combo count. Nothing in this
	       // class resets it.
	       this.feedIndex += 1;
	       // Praise type 0 shows no icon.
	       localView.setAsyncImage(customPraiseData.praiseType == 0 ? null : customPraiseData.praiseIconUrl);
	       localView.getLocationInWindow(this.location);
	       data.getLikeInfo().stateChanged = false;

	       if ((cell instanceof AbsFeedView)) {
	          updateLikeMans((AbsFeedView) cell, data, true);
	       }
	       // Converts the tapped view's centre from window coordinates into overlay coordinates.
	       // Example: location (100, 500), size 40x40, actionFlag 0, top margin 96 gives x = 100 +
	       // 20 = 120 and y = 500 - 0 - 96 + 20 = 424.
	       showPraiseAt(true, data, this.location[0] + localView.getWidth() / 2, this.location[1] - this.actionFlag - getActivityResources().getDimensionPixelSize(2131558449) + localView.getHeight() / 2, this.feedIndex);
	       this.praiseView.startPraiseAnimation();
	       this.clickHelper.setPraiseTarget(cell, data, localView);
	       // Debounce: each tap drops the pending message 100 and schedules a new one, so it fires
	       // only 1000 ms after the last tap.
	       this.clickHelper.removeMessages(100);
	       this.clickHelper.sendEmptyMessageDelayed(100, 1000L);
	       return true;
	    }

   /**
    * With paramBoolean true, adds the current user at the front of likeMans unless already there.
    * With false, removes the first entry for the current user. Keeps likeNum, the display string
    * and the biz cell count in step, then refreshes the cell, which must be non-null.
    */
   protected void updateLikeMans(AbsFeedView cell, BusinessFeedData data, boolean paramBoolean) {
      if (data != null) {
          ArrayList likeMans = data.getLikeInfo().likeMans;
          if (paramBoolean) {
             User user = new User();
             user.uin = LoginData.getInstance().getUin();
             user.nickName = LoginData.getInstance().getNickName(null);
             // Already listed: returns at once, so likeNum, the cell count and updateFeed are all
             // skipped.
             if ((likeMans != null) && (likeMans.size() > 0)) {
                Iterator iterator = likeMans.iterator();
                while (iterator.hasNext()) {
                   CellLikeInfo.LikeMan localLikeMan = (CellLikeInfo.LikeMan) iterator.next();
                   if (localLikeMan.user.uin == LoginData.getInstance().getUin()) {
                      return;
                   }
                }
             }else {
                // A null or empty list is replaced by a new list stored back into the like info.
                likeMans = new ArrayList();
                data.getLikeInfo().likeMans = likeMans;
             }

             CustomPraiseData customPraiseData = null;
             if (data.isGDTAdvFeed()) {
                if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
                   customPraiseData = QzoneAdvCustomPraiseService.getInstance().toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
                }

             } else {
                customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
                if (data.getUser().customPraiseData != null) {
                   customPraiseData = data.getUser().customPraiseData;
                }
             }

             if (customPraiseData != null) {
                // comboCount is written on the praise data object itself before it is stored.
                if (customPraiseData.praiseType == 1) {
                   customPraiseData.comboCount = 20L;
                }

                // Index 0 keeps the newest liker first. Type 2 carries praise data; type 0 has
                // none.
                likeMans.add(0, new CellLikeInfo.LikeMan(user, 2, customPraiseData));

                if (!data.isGDTAdvFeed()) {
                   CellDecorateInfo localCellDecorateInfo = data.getCellDecorateInfo();
                   // Missing decorate info is created and attached to data.
                   if (localCellDecorateInfo == null) {
                      localCellDecorateInfo = new CellDecorateInfo();
                   }

                   localCellDecorateInfo.cellCustomPraise = customPraiseData.toCellCustomPraise();
                   data.cellDecorateInfo = localCellDecorateInfo;
                }
            } else {
                // With no praise data, any stored custom praise is cleared on non-ad feeds.
                if (data.cellDecorateInfo != null && !data.isGDTAdvFeed()) {
                   data.cellDecorateInfo.cellCustomPraise = null;
                }
                likeMans.add(0, new CellLikeInfo.LikeMan(user, 0, null));
            }


             data.getLikeInfo().likeNum += 1;
             data.getLikeInfo().calculateDisplayStr(data.getFeedCommInfo().feedskey, data.getFeedCommInfo().isQbossPurchaseFeeds());

         } else if (likeMans != null) {
             // Stops after the first match. likeNum drops only when an entry was found.
             for (int i = 0; i < likeMans.size(); ++i) {
                CellLikeInfo.LikeMan localLikeMan = (CellLikeInfo.LikeMan) likeMans.get(i);
                if (localLikeMan.user.uin == LoginData.getInstance().getUin()) {
                   likeMans.remove(i);
                   data.getLikeInfo().likeNum -= 1;
                   data.getLikeInfo().calculateDisplayStr(data.getFeedCommInfo().feedskey, data.getFeedCommInfo().isQbossPurchaseFeeds());
                   break;
                }
             }
          }

          // Applied on every like or unlike that reaches here, whether or not likeMans changed.
          if ((data.getFeedCommInfo().isBizRecomFeeds()) && (data.getCellCount() != null) && (data.getCellCount().type == 1)) {
              if (paramBoolean) {
                  data.getCellCount().num += 1;
              } else {
                  data.getCellCount().num -= 1;
              }
          }

          cell.updateFeed(data);
       }
    }

   @Deprecated
   View findActivityView(int viewId){
    return activity.findViewById(viewId);
   } 
   @Deprecated
   Resources getActivityResources(){
     return activity.getResources();
   }
   /**
    * Runs once. Adds a full-size overlay under the top margin of the content frame and a handler
    * on the main looper. actionFlag is set only below API 19 and otherwise stays 0.
    */
   private void initPraiseView() {
      if (this.praiseView != null) {
         return;
      }
      this.praiseView = new CustomPraiseView(BaseApplicationImpl.getContext());
      FrameLayout frameLayout = (FrameLayout) findActivityView(android.R.id.content);
      // -1 is MATCH_PARENT and 48 is Gravity.TOP.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      params.topMargin = getActivityResources().getDimensionPixelSize(2131558449);
      params.gravity = 48;
      frameLayout.addView(this.praiseView, params);
      this.clickHelper = new PraiseHandler(this, Looper.getMainLooper());
      if (Build.VERSION.SDK_INT < 19) {
         frameLayout.getLocationInWindow(this.location);
         this.actionFlag = this.location[1];
      }
   }

    public Activity getActivity() {
        return activity.getHostActivity();
    }

    public void forwardFeedClick(View paramView, BusinessFeedData paramBusinessFeed, int paramInt, Object paramObject) {
        presenter.dispatchElementClick(paramView,paramBusinessFeed,paramInt,paramObject);
    }


   /**
    * paramBoolean true places a like animation at the given point, with user praise overriding ad
    * or default data. False draws 20 dp higher using the user's praise or the stored decorate
    * praise, and returns if neither exists. The animation is keyed by data.hashCode().
    */
   void showPraiseAt( boolean paramBoolean, BusinessFeedData data,int paramInt1, int paramInt2, int paramInt3) {
       initPraiseView();

       if (this.scrollListener == null) {
           this.scrollListener = new ListScrollDistanceListener(new FeedPraiseScrollListener(this));
       }
       activity.addScrollListener(this.scrollListener);

       CustomPraiseData customPraiseData = null;
       if (paramBoolean) {
           if (data.isGDTAdvFeed()) {
               if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
                   QzoneAdvCustomPraiseService localQzoneAdvCustomPraiseService = QzoneAdvCustomPraiseService.getInstance();
                   customPraiseData = localQzoneAdvCustomPraiseService.toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
               }
           } else {
               customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
           }
           if (data.getUser().customPraiseData != null) {
               customPraiseData = data.getUser().customPraiseData;
           }
           if (customPraiseData == null) {
               return;
           }
           this.praiseView.setShowPos(paramInt1, paramInt2);
       } else {
           if (data.getUser().customPraiseData != null) {
               customPraiseData = data.getUser().customPraiseData;
           } else {
               if ((data.getCellDecorateInfo() == null) || (data.getCellDecorateInfo().cellCustomPraise == null)) {
                   return;
               }
               customPraiseData = CustomPraiseData.createFrom(data.getCellDecorateInfo().cellCustomPraise);
           }
           this.praiseView.setShowPos(paramInt1, -ViewUtils.dpToPx(20.0F) + paramInt2);
       }

       this.praiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, data.hashCode());
       this.praiseView.setComboCount(paramInt3);
   }

   /**
    * Same as showPraiseAt but with the praise data given directly and keyed by its itemId.
    */
   void showPraiseAtWithData(boolean paramBoolean, CustomPraiseData customPraiseData, int paramInt1, int paramInt2, int paramInt3)
   {
       initPraiseView();

       if (this.scrollListener == null) {
           // The listener is built only if none exists yet, so whichever of showPraiseAt or
           // showPraiseAtWithData runs first decides which scroll callback is kept.
           this.scrollListener = new ListScrollDistanceListener(new FeedScrollListenerAlt(this));
       }
       activity.addScrollListener(this.scrollListener);

       if (paramBoolean) {
           if (customPraiseData == null) {
               return;
           }
           this.praiseView.setShowPos(paramInt1, paramInt2);
       }
       else {
           this.praiseView.setShowPos(paramInt1, -ViewUtils.dpToPx(20.0F) + paramInt2);
       }

       this.praiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, customPraiseData.itemId);
       this.praiseView.setComboCount(paramInt3);
   }
   
   /**
    * The like is sent first. A failure in the action 15 report is only logged.
    */
   public void likeAndReport(View cell, BusinessFeedData data, int count) {
      this.likeFeed(cell, data, count);
      QZoneClickReport.ReportInfo reportInfo = new QZoneClickReport.ReportInfo();
      try {
         MiscReportUtils.reportAction(data, 15);
      } catch (Exception ex) {
         QZLog.printException(ex);
      }

   }

   void likeAndReportWithType(View cell, BusinessFeedData data, int count, int feedType) {
      this.likeFeedWithType(cell, data, count, feedType);
      QZoneClickReport.ReportInfo reportInfo = new QZoneClickReport.ReportInfo();
      try {
         MiscReportUtils.reportAction(data, 15);
      } catch (Exception e) {
         QZLog.printException(e);
      }

   }

   
}
