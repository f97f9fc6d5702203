/*
 * Shows a live-video banner: a custom pager inside an inflated container that holds up to three
 * auto-playing video items, plus a title, a close button and a background that can be tinted.
 * inflate2 builds the views through initViews, and bindData then chains a check action on a
 * background looper with a data action on the main looper. The handler from initHandler receives
 * auto-switch, play-check and play-status messages; the adapter, onShow and onStateChanged post
 * them, and hiding, onHide and clearData cancel them. When scrolling settles, playback stops if
 * the banner has left the window and resumes when it comes back, if auto-play is allowed. The
 * static accessors give the adapter, listeners and actions access to private state.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.feed.business.model.BannerStruct;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_dc01245;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BannerAdInfo;
import com.syteria.util.ViewUtils;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.tencent.component.hdasync.HdAsync;
import unnamed.LiveBannerCloseListener;
import unnamed.LiveBannerHandler;
import unnamed.LiveBannerPlayInfoListener;
import unnamed.LiveBannerTouchListener;
import unnamed.LiveVideoBannerCheckAction;
import unnamed.LiveVideoBannerDataAction;

public class LiveVideoPlayBanner extends Banner {
    private static final String TAG = "LiveVideoPlayBanner";

    /**
     * Message codes sent to handler; the adapter posts 50002 and 50003 as literal numbers, so
     * those call sites must change together with these constants.
     */
    private static final int MSG_AUTO_SWITCH = 50001;
    private static final int MSG_PLAY_CHECK = 50002;
    private static final int MSG_PLAY_STATUS = 50003;

    private static final int BANNER_WIDTH = ViewUtils.dpToPx(115.0f);
    private static final int BANNER_WIDTH_SMALL = ViewUtils.dpToPx(114.0f);
    private static final int BANNER_MARGIN = ViewUtils.dpToPx(9.0f);
    /**
     * Screen width minus the 9dp margin on each side, divided by three; for example, a 1080px
     * screen at density 3 gives (1080 - 54) / 3 = 342px. Multi items use this value for both width
     * and height, so they are square.
     */
    private static final int ITEM_WIDTH = (ViewUtils.getScreenWidth() - (BANNER_MARGIN * 2)) / 3;
    private static final int ITEM_WIDTH_SINGLE = ITEM_WIDTH;
    static final int ITEM_WIDTH_MULTI = ITEM_WIDTH;
    static final int ITEM_HEIGHT_MULTI = ITEM_WIDTH;

    private Context hostContext;
    public LinearLayout container;
    View closeButton;
    private RelativeLayout videoLayout;
    private TextView titleView;

    private BusinessADBannerData adData;
    private LiveVideoPlayBanner$LiveVideoViewPager viewPager;
    private LiveVideoPlayBanner$LiveVideoPagerAdapter pagerAdapter;
    /**
     * Each created page adds one entry to both lists, so an index refers to the same page in each;
     * showCurrentCover and onStateChanged read both lists at currentIndex.
     */
    public ArrayList videoViews = new ArrayList();
    public ArrayList indicatorViews = new ArrayList();
    /**
     * Index of the current item in videoViews and indicatorViews; every call to setBannerVisible
     * resets it to 0.
     */
    public int currentIndex = 0;

    public BaseVideoManager videoManager;
    private int liveType;
    public Handler handler = null;
    
    /**
     * Set from outside through setWasPlaying; onStateChanged stops playback only when it is true,
     * and hiding the banner then also sets hidden.
     */
    private boolean wasPlaying = false;

    private boolean videoStarted = false;
    private boolean hidden = false;
    /**
     * Set when onStateChanged stops the video because the banner left the window; the next visible
     * settle restarts playback only if this flag is set.
     */
    private boolean stoppedOffScreen = false;
    boolean multiRoom = false;
    private long lastTime = 0;
    private HashMap extraInfo = new HashMap();

    /**
     * Static counter shared by all instances that supplies the low 32 bits of each id from
     * nextUniqueId.
     */
    private static int idSequence = 0;
    
    private BaseVideoManager.VideoPlayInfoListener videoPlayInfoListener = new LiveBannerPlayInfoListener(this);

    public LiveVideoPlayBanner(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    public void inflate2(ViewStub viewStub) {
        // Needs both the stub and the constructor's context; if either is null, no views are built
        // and initViews does not run.
        if (viewStub != null && this.hostContext != null) {
            this.container = (LinearLayout) viewStub.inflate();
            initViews(this.hostContext);
        }
    }

    /**
     * Sets ready first, because the visibility methods check it. The container starts GONE, and
     * this banner's play-info listener is registered on the feed video manager.
     */
    protected void initViews(Context context) {
        this.ready = true;
        this.viewPager = new LiveVideoPlayBanner$LiveVideoViewPager(this, context);
        this.viewPager.setPageMargin(0);
        this.pagerAdapter = new LiveVideoPlayBanner$LiveVideoPagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Each side gets BANNER_MARGIN minus 3dp, which is 6dp.
        params.leftMargin = BANNER_MARGIN - ViewUtils.dpToPx(3.0f);
        params.rightMargin = BANNER_MARGIN - ViewUtils.dpToPx(3.0f);
        this.container.addView(this.viewPager, params);
        this.hidden = false;
        this.stoppedOffScreen = false;
        setOnTouchListener(new LiveBannerTouchListener(this));
        this.videoLayout = (RelativeLayout) this.container.findViewById(2131433542);
        this.videoLayout.setVisibility(View.VISIBLE);
        this.titleView = (TextView) this.container.findViewById(2131433544);
        this.closeButton = this.container.findViewById(2131429149);
        this.closeButton.setOnClickListener(new LiveBannerCloseListener(this));
        this.container.setVisibility(View.GONE);
        this.videoManager = BaseVideoManager.getFeedVideoManager();
        this.videoManager.setVideoPlayInfoListener(this.videoPlayInfoListener);
        LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true);
        initHandler();

    }

    @Override
    public void setBannerVisible(boolean visible) {
        // Does nothing before initViews has run. Every call resets currentIndex to 0, so the first
        // item becomes current again after showing or hiding.
        if (this.ready) {
            this.currentIndex = 0;
            if (this.container != null) {
                if (visible) {
                    this.container.setVisibility(View.VISIBLE);
                    return;
                }
                this.container.setVisibility(View.GONE);
                // Hiding while a video plays sets hidden; pending messages are then cancelled and
                // both view lists emptied, while the adapter keeps its pages.
                if (this.wasPlaying) {
                    this.hidden = true;
                }

                if(handler != null){
                    this.handler.removeMessages(MSG_AUTO_SWITCH);
                    this.handler.removeMessages(MSG_PLAY_CHECK);
                    this.handler.removeMessages(MSG_PLAY_STATUS);
                }
                if (this.videoViews != null) {
                    this.videoViews.clear();
                }
                if (this.indicatorViews != null) {
                    this.indicatorViews.clear();
                }
            }
        }
    }

    @Override
    public void onHide() {
    	QZLog.i(TAG,"onPause");
        if (this.handler != null) {
            this.handler.removeMessages(MSG_PLAY_CHECK);
            this.handler.removeMessages(MSG_AUTO_SWITCH);
            this.handler.removeMessages(MSG_PLAY_STATUS);
        }

        // After the messages are cancelled, stops the current video and makes its indicator image
        // visible.
        showCurrentCover();
    }

    @Override
    public void onShow() {
    	QZLog.i(TAG,"onResume");
        // Posts the play check at once and a status check after one second; the auto-switch timer
        // is not posted here.
        if (this.handler != null) {
            this.handler.sendEmptyMessage(MSG_PLAY_CHECK);
            this.handler.sendEmptyMessageDelayed(MSG_PLAY_STATUS, 1000);
        }
    }

    @Override
    public boolean isBannerVisible() {
        return this.ready && this.container != null && this.container.getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindData(BannerAdInfo adInfo) {
        // adInfo must be a BannerStruct because both actions receive it cast to that type. The
        // check action gets the "Normal_HandlerThread" looper and the data action gets the main
        // looper, and they are added to the chain in that order.
        HdAsync.create(this).addAction(new LiveVideoBannerCheckAction(this,QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"),(BannerStruct)adInfo)).addAction(new LiveVideoBannerDataAction(this,Looper.getMainLooper(),(BannerStruct)adInfo)).start();
    }

    /**
     * Returns 0 when there is no data, the position is past the end of multibanner, or the entry
     * is null; otherwise returns the entry's livetype.
     */
    private int getLiveType(int currentPosition) {
        int liveType = 0;
        if (!(this.adData == null || this.adData.multibanner == null || currentPosition >= this.adData.multibanner.size())) {
            MultiBanner multiBanner = (MultiBanner) this.adData.multibanner.get(currentPosition);
            if (multiBanner != null) {
                liveType = multiBanner.livetype;
            }
        }
        return liveType;
    }

    private void reportBanners(ArrayList arrayList) {
        if (arrayList != null) {
            // Reports at most the first three entries, the same cap that setBanners applies, each
            // with its uUin and the logged-in uin.
            int size = arrayList.size() > 3 ? 3 : arrayList.size();
            for (int i = 0; i < size; i++) {
            	LpReportInfo_dc01245.report(((MultiBanner) arrayList.get(i)).uUin,LoginData.getInstance().getUin(),12,0);
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message != null) {
            switch (message.what) {
                // Only message 1193 is handled; its arg1 is passed to applyBackgroundAlpha as the
                // alpha.
                case 1193:
                    applyBackgroundAlpha(message.arg1);
                default:
            }
        }
    }

    /**
     * Color.argb takes alpha in 0..255. The resource color keeps its RGB and only its alpha is
     * replaced. The same value also goes to FeedEnv.setMaxAlpha.
     */
    private void applyBackgroundAlpha(int i) {
        if (this.container != null) {
            int color = getResources().getColor(2131558868);
            int argb = Color.argb(i, Color.red(color), Color.green(color), Color.blue(color));
            this.container.setBackgroundColor(argb);
            FeedEnv.getInstance();
            FeedEnv.setMaxAlpha(i);
        }
    }

    @Override
    public int getBannerId() {
        return 16;
    }

    @Override
    public int getBannerPosition() {
        return 710;
    }

    @Override
    public void reset() {
        // Clears this banner's data before the base reset runs.
        clearData();
        super.reset();
    }

    public void clearData() {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.clear();
        }
        if (this.pagerAdapter != null) {
            // removeAllViews drops the pager's page views directly; the adapter's entry list was
            // emptied just above.
            this.viewPager.removeAllViews();
        }
        if (this.handler != null) {
            this.handler.removeMessages(MSG_AUTO_SWITCH);
            this.handler.removeMessages(MSG_PLAY_CHECK);
            this.handler.removeMessages(MSG_PLAY_STATUS);
        }
        if (this.indicatorViews != null) {
            this.indicatorViews.clear();
        }
        if (this.videoViews != null) {
            this.videoViews.clear();
        }
    }

    /**
     * Builds the playback description for one entry. A null entry still yields an object with
     * empty cover and current URLs and no streams. The cover width is 107dp for a single banner
     * and ITEM_WIDTH_MULTI otherwise.
     */
    private VideoPlayInfo buildVideoPlayInfo(MultiBanner multiBanner, boolean isSingleBanner) {
        VideoPlayInfo videoPlayInfo = new VideoPlayInfo();
        videoPlayInfo.coverUrl = new PictureUrl();
        if (multiBanner != null) {
            videoPlayInfo.coverUrl.url = multiBanner.coverurl;
            videoPlayInfo.videoId = multiBanner.roomid;
        }
        if (isSingleBanner) {
            videoPlayInfo.coverMaxWidth = ViewUtils.dpToPx(107.0f);
        } else {
            videoPlayInfo.coverMaxWidth = ITEM_WIDTH_MULTI;
        }
        videoPlayInfo.currentUrl = new PictureUrl();
        if (multiBanner != null) {
            videoPlayInfo.currentUrl.url = multiBanner.videoUrl;
        }
        videoPlayInfo.isAutoPlay = true;
        videoPlayInfo.isCircle = true;
        // Same 15000 as the auto-switch delay that onStateChanged posts.
        videoPlayInfo.videoTime = 15000;
        HashMap hashMap = new HashMap();
        // A stream is added under key 0 only when videoUrl is non-empty. It is flagged as HLS when
        // the URL contains .m3u8 in any letter case, such as a name ending in .M3U8.
        if (!(multiBanner == null || TextUtils.isEmpty(multiBanner.videoUrl))) {
            SegmentVideoInfo$StreamInfo videoInfo = new SegmentVideoInfo$StreamInfo(multiBanner.videoUrl, (int) videoPlayInfo.videoTime);
            videoInfo.isHls = isM3u8Url(multiBanner.videoUrl);
            hashMap.put(Integer.valueOf(0), videoInfo);
        }
        videoPlayInfo.segmentVideoInfo.setStreams(hashMap);
        return videoPlayInfo;
    }

    public void initHandler() {
        // Creates the handler only once; later calls keep the existing handler and any messages
        // queued on it.
        if (this.handler == null) {
            this.handler = new LiveBannerHandler(this);
        }
    }

    public void showCurrentCover() {
        // Acts only when currentIndex is valid in both lists; with an empty or shorter list, the
        // call does nothing.
        if (this.videoViews != null && this.videoViews.size() > 0 && this.currentIndex >= 0 && this.indicatorViews != null && this.currentIndex < this.indicatorViews.size() && this.currentIndex < this.videoViews.size()) {
            ImageView imageView = (ImageView) this.indicatorViews.get(this.currentIndex);
            BannerAutoVideoView bannerAutoVideoView = (BannerAutoVideoView) this.videoViews.get(this.currentIndex);
            imageView.setVisibility(View.VISIBLE);
            if (bannerAutoVideoView != null) {
                bannerAutoVideoView.onStop();
            }
        }
    }
    
    public static boolean isM3u8Url(String url) {
        // Case-insensitive substring test, so ".m3u8" matches anywhere in the URL, including
        // before a query string; a null url throws.
        return url.toLowerCase().contains(".m3u8");
    }

    public static boolean isAutoPlayAllowed() {
        // Requires network type 1 and the Qzone_setVideoplay setting, which defaults to true when
        // it is unset.
        return (NetworkState.getNetworkType() == 1) && LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true);
    }

	@Override
	public void onStateChanged(int state) {
		super.onStateChanged(state);
		// Acts only when the state is 0 and expects container to be inflated already.
		if (state == 0) {
			int[] location = new int[2];
			container.getLocationInWindow(location);
			// x holds location[1], the vertical position in the window. The banner counts as off
			// screen when that top edge is above the window or below the screen height, so a
			// banner partly scrolled off the top counts as off screen.
			int x = location[1];
			int height = container.getHeight();
			// 判断view是否可见
			if (x < 0 || x > ViewUtils.getScreenHeight()) {
				QZLog.i(TAG,2, "x=" + location[0] + ",y=" + location[1] + ",height=" + height + ",视频banner不可见");
				if (wasPlaying) {
					// Stops only the current video and cancels the auto-switch and status
					// messages, leaving the play-check message in place.
					if (currentIndex < videoViews.size()) {
						final BannerAutoVideoView videoView = (BannerAutoVideoView) videoViews.get(currentIndex);
						videoView.onStop();
						stoppedOffScreen = true;
						QZLog.i(TAG,"stopPlayVideo positon:" + videoViews.indexOf(videoView));

						if (handler != null) {
							handler.removeMessages(MSG_AUTO_SWITCH);
							handler.removeMessages(MSG_PLAY_STATUS);
						}
					} else {
						QZLog.e(TAG,"stop video video index out of bounds");
					}
				}
			} else {
				QZLog.i(TAG,2, "x=" + location[0] + ",y=" + location[1] + ",height=" + height + ",视频banner可见");
				// Restarts playback only if this method stopped it and auto-play is still allowed;
				// the play-info listener is registered on the video manager again before play is
				// requested.
				if (stoppedOffScreen && isAutoPlayAllowed()) {
					if (currentIndex < videoViews.size()) {
						final BannerAutoVideoView videoView = (BannerAutoVideoView) videoViews.get(currentIndex);
						if (videoManager != null && videoPlayInfoListener != null) {
							videoManager.setVideoPlayInfoListener(videoPlayInfoListener);
						}
						videoView.requestPlay();
						QZLog.i(TAG,"startPlayVideo positon:" + videoViews.indexOf(videoView));

						if (handler != null) {
							// Posts the auto-switch after 15 s and the status check after 1 s, the
							// same status delay that onShow uses.
							handler.sendEmptyMessageDelayed(MSG_AUTO_SWITCH,
									15000L);
							handler.sendEmptyMessageDelayed(MSG_PLAY_STATUS,
									1000);
						}
						stoppedOffScreen = false;
					} else {
						QZLog.e(TAG,"start video video index out of bounds");
					}
				}
			}
		}
	}
    
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }
    
    /**
     * Returns an empty string when storage is not mounted, and readCachedBannerSize treats that as
     * no file.
     */
    public static String getExternalStoragePath() {
        String str = "";
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return str;
    }
    
    public static int readCachedBannerSize() {
        // Returns -1 when external storage is unavailable, bannersize.txt is missing or empty,
        // reading fails, or the text is not a plain integer. For example, content "3" gives 3, but
        // "3\n" throws NumberFormatException and gives -1.
        int i = -1;
        String externalStoragePath = getExternalStoragePath();
        StringBuilder append;
        String str;
        if (!TextUtils.isEmpty(externalStoragePath)) {
            append = new StringBuilder().append(externalStoragePath);
            str = "/bannersize.txt";
            File file = new File(append.append(str).toString());
            String str2 = "";
            if (file.exists()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // Reads the whole file in one call, using a buffer sized by available().
                    byte[] bArr = new byte[fileInputStream.available()];
                    fileInputStream.read(bArr);
                    str2 = new String(bArr);
                    fileInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(str2)) {
                try {
                    i = Integer.valueOf(str2).intValue();
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
            }
            return i;
        }
        return i;
    }

    /**
     * Puts seconds since the epoch in the upper 32 bits and the static sequence in the lower 32
     * bits; for example, time 1000 s and sequence 5 give (1000 << 32) | 5. The sequence increases
     * after each id.
     */
    private static long nextUniqueId() {
    	long currentTime = System.currentTimeMillis() / 1000;
        long uniqueId = (currentTime << 32) | (long) idSequence;
        idSequence++;
        return uniqueId;
    }

    /**
     * Reads liveType, the value that the adapter's onPageSelected stores through
     * setCurrentPosition.
     */
    public static int getCurrentPosition(LiveVideoPlayBanner param) {
		return param.liveType;
	}

	/**
	 * Writes liveType and returns the value written, as every setter in this class does.
	 */
	public static int setCurrentPosition(
			LiveVideoPlayBanner param,int value) {
		param.liveType = value;
		return value;
	}

	/**
	 * Delegates to nextUniqueId, so each call advances the shared sequence.
	 */
	public static long getUniqueId() {
		return nextUniqueId();
	}

	public static long getLastTime(LiveVideoPlayBanner param) {
		return param.lastTime;
	}

	public static long setLastTime(
			LiveVideoPlayBanner param,long value) {
		param.lastTime = value;
		return value;
	}

	public static Context getHostContext(LiveVideoPlayBanner param) {
		return param.hostContext;
	}

	public static RelativeLayout getVideoLayout(
			LiveVideoPlayBanner param) {
		return param.videoLayout;
	}

	public static TextView getTitleView(LiveVideoPlayBanner param) {
		return param.titleView;
	}

	public static BusinessADBannerData getAdData(
			LiveVideoPlayBanner param) {
		return param.adData;
	}

	public static BusinessADBannerData setAdData(
			LiveVideoPlayBanner param,BusinessADBannerData value) {
		param.adData = value;
		return value;
	}

	public static LiveVideoPlayBanner$LiveVideoPagerAdapter getPagerAdapter(
			LiveVideoPlayBanner param) {
		return param.pagerAdapter;
	}

	public static LiveVideoPlayBanner$LiveVideoViewPager getViewPager(LiveVideoPlayBanner param) {
		return param.viewPager;
	}

	public static BaseVideoManager.VideoPlayInfoListener getVideoPlayInfoListener(
			LiveVideoPlayBanner param) {
		return param.videoPlayInfoListener;
	}

	/**
	 * Gives the adapter access to the private buildVideoPlayInfo.
	 */
	static VideoPlayInfo createVideoPlayInfo(LiveVideoPlayBanner param, MultiBanner multiBanner, boolean isSingleBanner) {
		return param.buildVideoPlayInfo(multiBanner, isSingleBanner);
	}

	public static void applyBannerAlpha(LiveVideoPlayBanner param, int value) {
		param.applyBackgroundAlpha(value);
	}

	public static void reportBannersOf(LiveVideoPlayBanner param,
			ArrayList arrayList) {
		param.reportBanners(arrayList);
	}

	public static boolean isMultiRoom(LiveVideoPlayBanner param) {
		return param.multiRoom;
	}

	/**
	 * Gives the adapter access to getLiveType, which returns 0 for positions out of range.
	 */
	public static int getLiveTypeOf(LiveVideoPlayBanner param, int value) {
		return param.getLiveType(value);
	}

	public static boolean isVideoStarted(LiveVideoPlayBanner param) {
		return param.videoStarted;
	}

	public static boolean setWasPlaying(LiveVideoPlayBanner param, boolean value) {
		param.wasPlaying = value;
		return value;
	}

	public static boolean isHidden(LiveVideoPlayBanner param) {
		return param.hidden;
	}

	public static boolean setVideoStarted(LiveVideoPlayBanner param,boolean value) {
		param.videoStarted = value;
		return value;
	}

	public static int getBannerWidth() {
		return BANNER_WIDTH;
	}

	public static boolean setHidden(LiveVideoPlayBanner param, boolean value) {
		param.hidden = value;
		return value;
	}

	/**
	 * Returns ITEM_WIDTH, a third of the screen width after the margins, unlike the adapter's
	 * getItemWidth(position), which uses the full screen width or a third of it.
	 */
	public static int getItemWidth() {
		return ITEM_WIDTH_SINGLE;
	}
}
