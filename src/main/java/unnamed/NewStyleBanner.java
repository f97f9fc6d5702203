/*
 * Drives one ad banner card. create makes an empty instance, bindView looks up the card's child
 * views and wires the click and image listeners, and bindData then fills those views from a
 * BannerData. bindData chooses a GIF or still picture, a text, nickname or countdown subtitle, an
 * arrow icon and an ad mark. bindView must run before bindData, because bindData writes straight
 * into the views it found. A countdown starts by posting a task to a background handler thread,
 * while updateCountdown, reached through the main-looper BannerHandler, recomputes the remaining
 * time and formats it. pause and resume stop and restart both GIF views and record the state in
 * isPaused, which the GIF load listeners read when a load completes.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.SwipeOpeationBannerChild$10;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.cardview.CardView;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZoneExceptionReport;
import cooperation.qzone.util.exception.QZoneNewStyleBannerCrashException;
import com.syteria.util.ViewUtils;

public class NewStyleBanner
	implements BannerLifecycle
{
	private static final int DEFAULT_TYPE = 0;
	public static String TAG = "NewStyleOperationAdsBanner";
	/**
	 * Seconds left until endTime, recomputed from the wall clock on each update. It is negative
	 * once the deadline has passed.
	 */
	private long remainingSeconds;
	private long seconds;
	private long minutes;
	private long hours;
	/**
	 * Countdown display strings. Values under 10 get a leading zero.
	 */
	private String hourText;
	private String minuteText;
	private String secondText;
	private long currentTimeMillis;
	private ImageView iconImage; //箭头
	private ImageView cornerMarkImage; //广告角标
	private ImageView closeIcon; //关闭按钮
	private TextView buttonTextView;
	private RelativeLayout contentLayout;
	private AsyncImageView pictureImage;
	private AsynAutoGifImageView gifImage;
	private LinearLayout countdownLayout;
	private TextView hoursView;
	private TextView minutesView;
	private TextView secondsView;
	private AsyncImageView leftImage;
	private AsyncImageView rightImage;
	private TextView titleView;
	private TextView statusView;
	/**
	 * Package-private so that BannerFloatingGifLoadListener can pause or resume it directly.
	 */
	AsynAutoGifImageView floatingGifImage;
	private AsyncImageable$AsyncImageListener imageListener;
	private ImageLoadListener3 gifLoadListener;
	/**
	 * Receives the card's tag index from the two click listeners. It may be null, and both
	 * listeners check for that.
	 */
	IndexSelectionListener actionCallback;

	private View.OnClickListener clickListener;
	CardView cardView;
	/**
	 * Set at the start of bindData. BannerImageListener2 ignores finished loads while it is null.
	 */
	BannerData data;
	public boolean visible;
	/**
	 * True while the countdown subtitle is active. It is cleared when the deadline passes or when
	 * another subtitle type is bound, and other classes can read it through isCountingDownOf.
	 */
	private boolean isCountingDown;
	/**
	 * Deadline in epoch seconds, compared against currentTimeMillis / 1000.
	 */
	private long endTime;
	private final int TYPE_TEXT = 0;
	private final int TYPE_COUNTDOWN = 1;
	private final int TYPE_NICK = 2;
	private final int ICON_NONE = 0;
	private final int ICON_TYPE_ONE = 1;
	private final int ICON_TYPE_TWO = 2;
	private final int ICON_TYPE_THREE = 3;
	private final int MARK_NONE = 0;
	private final int MARK_TYPE_ONE = 1;
	private final int MARK_TYPE_TWO = 2;
	/**
	 * Read by both GIF load listeners, so a GIF that finishes loading after pause() is paused
	 * instead of played.
	 */
	boolean isPaused = false;
	/**
	 * Bound to the main looper, so updateCountdown and the task posted by BannerImageListener2 run
	 * on the UI thread.
	 */
	Handler handler = new BannerHandler(this, Looper.getMainLooper());

	/**
	 * Posted to the background handler thread by startCountdown.
	 */
	private Runnable countdownTask = new SwipeOpeationBannerChild$10(this);

	/**
	 * Static accessors that give the listener classes access to private fields.
	 */
	public static AsynAutoGifImageView getGifImage(NewStyleBanner paramNewStyleBanner)
	{
		return paramNewStyleBanner.gifImage;
	}

	public static AsyncImageView getPictureImage(NewStyleBanner paramNewStyleBanner)
	{
		return paramNewStyleBanner.pictureImage;
	}

	public static boolean isCountingDownOf(NewStyleBanner paramNewStyleBanner)
	{
		return paramNewStyleBanner.isCountingDown;
	}

	/**
	 * Instances are obtained through create().
	 */
	private NewStyleBanner()
	{
	}

	/**
	 * Fills the views found by bindView and resets isPaused. Views change only for non-empty
	 * fields, so content from an earlier bound item stays when a field is empty. picType,
	 * subTitleType, cornerMark and advMark are parsed with Integer.valueOf, so a non-numeric value
	 * throws NumberFormatException. An unknown subTitleType returns early and skips every later
	 * step.
	 */
	@TargetApi(11)
	public void bindData(BannerData paramBannerData)
	{
		this.data = paramBannerData;
		this.isPaused = false;
		//大图
		if (!TextUtils.isEmpty(this.data.picture))//背景图
		{
			if (Integer.valueOf(this.data.picType).intValue() == 1)//GIF
			{
				this.gifImage.setVisibility(View.VISIBLE);
				this.pictureImage.setVisibility(View.GONE);
				if (Build.VERSION.SDK_INT >= 11) {
					// Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the GIF view is drawn in a
					// software layer.
					this.gifImage.setLayerType(1, null);
				}
				this.gifImage.setAdjustViewBounds(false);
				// Reloads only when the URL differs from the one already shown. The cached entry
				// is evicted from ImageLoader first, so the GIF is loaded again instead of taken
				// from the cache.
				if ((this.gifImage.currentUrl == null) || (!this.gifImage.currentUrl.equals(this.data.picture)))
				{
					ImageLoader.getInstance().evict(this.data.picture);
					this.gifImage.setAsynGifImage(this.data.picture, new GifPlayCheck(this), new BannerGifLoadListener(this));
				}
			} else//非GIF
			{
				this.gifImage.setVisibility(View.GONE);
				this.pictureImage.setVisibility(View.VISIBLE);
				// The listener is set before the URL, so this load reports to
				// BannerImageListener2. It is null if bindView did not find both the picture and
				// the close icon.
				this.pictureImage.setAsyncImageListener(this.imageListener);
				this.pictureImage.setAsyncImage(this.data.picture);
			}
		}

		if (!TextUtils.isEmpty(this.data.title)) {
			this.titleView.setText(this.data.title);
		}
		// Both subtitle views start hidden, and each case below shows the one it uses.
		this.statusView.setVisibility(View.GONE);
		this.countdownLayout.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(this.data.subTitleType))//根据不同的汉字type来填充，文字内容和倒计时样式不同
		{
			switch (Integer.valueOf(this.data.subTitleType))
			{
			case 0: //文字
				this.isCountingDown = false;
				this.statusView.setVisibility(View.VISIBLE);
				this.statusView.setText(this.data.contentText);
				break;
			case 1: //倒计时
				this.isCountingDown = true;
				try {
					// A non-numeric end time falls back to 0. That makes remainingSeconds negative
					// and shows the ongoing text.
					this.endTime = Long.parseLong(this.data.endTime);
				} catch (NumberFormatException localNumberFormatException) {
					localNumberFormatException.printStackTrace();
					this.endTime = 0L;
				}
				this.currentTimeMillis = System.currentTimeMillis();
				// endTime is in seconds, so the clock is divided by 1000 before subtracting. For
				// example, endTime 1000 with the clock at 400000 ms gives 600 seconds.
				this.remainingSeconds = (this.endTime - this.currentTimeMillis / 1000);
				// Zero remaining seconds still counts as running and starts the countdown.
				if (this.remainingSeconds >= 0L)
				{
					this.countdownLayout.setVisibility(View.VISIBLE);
					startCountdown();
				}
				else//倒计时已完成
				{
					this.isCountingDown = false;
					this.countdownLayout.setVisibility(View.GONE);
					this.statusView.setVisibility(View.VISIBLE);
					// The ongoing text comes from configuration, with the literal as its default.
					String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewOnGoing", "正在进行中");
					this.statusView.setText(str);
				}
				break;
			case 2: //昵称
				this.isCountingDown = false;
				this.statusView.setVisibility(View.VISIBLE);
				String str = LoginData.getInstance().getNickName("");
				try {
					// The nickname is cut to width 6 by truncate. The result is written back into
					// data.nickPattern, so binding the same BannerData again finds no placeholder
					// and keeps the first name.
					str = truncate(str, 6);
					this.data.nickPattern = data.nickPattern.replace("{nickname}", str);
					this.statusView.setText(this.data.nickPattern);
				} catch (Exception localException) {
					localException.printStackTrace();
					this.statusView.setVisibility(View.INVISIBLE);
					QZoneExceptionReport
							.doReport(new QZoneNewStyleBannerCrashException(localException), "广告banner字符串处理失败");
				}
				break;
			default:
				// An unknown subtitle type ends bindData here, before the icon, button, mark,
				// cover images and floating GIF are set.
				this.isCountingDown = false;
				return;
			}
		}
		if (!TextUtils.isEmpty(this.data.cornerMark))
		{
			switch (Integer.valueOf(this.data.cornerMark))
			{
			case 0://无箭头
				this.iconImage.setVisibility(View.GONE);
				break;
			case 1: //箭头1
				this.iconImage.setVisibility(View.VISIBLE);
				this.iconImage.setImageResource(2130841273);
				break;
			case 2: //箭头2
				this.iconImage.setVisibility(View.VISIBLE);
				this.iconImage.setImageResource(2130841275);
				break;
			case 3: //箭头3
				this.iconImage.setVisibility(View.VISIBLE);
				this.iconImage.setImageResource(2130841274);
				break;
			default:
				this.iconImage.setVisibility(View.GONE);
				break;
			}
		}
		if (!TextUtils.isEmpty(this.data.buttonText))
		{
			this.buttonTextView.setVisibility(View.VISIBLE);
			this.buttonTextView.setText(this.data.buttonText);
		}
		if (!TextUtils.isEmpty(this.data.advMark))//是否显示角标
		{
			// Numbers other than 0 to 2 leave the mark view as it was.
			switch (Integer.valueOf(this.data.advMark))
			{
			case 0:
				this.cornerMarkImage.setVisibility(View.VISIBLE);
				this.cornerMarkImage.setImageResource(2130841268);
				break;
			case 1:
				this.cornerMarkImage.setVisibility(View.VISIBLE);
				this.cornerMarkImage.setImageResource(2130841267);
				break;
			case 2:
				this.cornerMarkImage.setVisibility(View.GONE);
				break;
			}
		}
		if (!TextUtils.isEmpty(this.data.bgmPicCoverLeft)) {//左角标
			this.leftImage.setAsyncImage(this.data.bgmPicCoverLeft);
		}
		if (!TextUtils.isEmpty(this.data.bgmPicCoverRight)) {//右角标
			this.rightImage.setAsyncImage(this.data.bgmPicCoverRight);
		}
		if (!TextUtils.isEmpty(this.data.floatingGif))
		{
			this.floatingGifImage.setVisibility(View.VISIBLE);
			if (Build.VERSION.SDK_INT >= 11) {
				this.floatingGifImage.setLayerType(1, null);
			}
			this.floatingGifImage.setAdjustViewBounds(false);
			// Unlike the main GIF, the floating GIF is evicted and reloaded on every bind, even
			// when the URL has not changed.
			ImageLoader.getInstance().evict(this.data.floatingGif);
			this.floatingGifImage.setAsynGifImage(data.floatingGif, new BannerGifVisibilityCheck(this), new BannerFloatingGifLoadListener(this));
		}
	}

	/**
	 * Takes the card root, which must be a CardView or the cast throws ClassCastException. It
	 * gives the card a 5 dp elevation and, on API 21 and later, the half-alpha outline. It then
	 * stores this banner on the view and looks up every child view. The close icon listener and
	 * imageListener are set only when both pictureImage and closeIcon exist; otherwise
	 * imageListener stays null.
	 */
	@TargetApi(21)
	public void bindView(View paramView)
	{
		this.cardView = ((CardView)paramView);
		if (Build.VERSION.SDK_INT >= 21) {
			this.cardView.setOutlineProvider(new CardOutlineProvider(this));
		}
		this.cardView.setCardElevation(ViewUtils.dipToPx(5.0F));
		// Lets code that holds only the card view retrieve this banner from the tag.
		paramView.setTag(2131427774, this);
		this.contentLayout = ((RelativeLayout)this.cardView.findViewById(2131433547)); //文字部分
		this.pictureImage = ((AsyncImageView)this.cardView.findViewById(2131433563)); //大图
		this.gifImage = ((AsynAutoGifImageView)this.cardView.findViewById(2131433561)); //GIF动画
		this.closeIcon = ((ImageView)this.contentLayout.findViewById(2131433553)); //关闭
		this.buttonTextView = ((TextView)this.contentLayout.findViewById(2131433551)); //悬浮按钮
		this.leftImage = ((AsyncImageView)this.contentLayout.findViewById(2131433548)); //左角标
		this.rightImage = ((AsyncImageView)this.contentLayout.findViewById(2131433549));
		this.titleView = ((TextView)this.contentLayout.findViewById(2131433555)); //标题
		this.statusView = ((TextView)this.contentLayout.findViewById(2131433556));
		this.iconImage = ((ImageView)this.cardView.findViewById(2131433565));
		this.cornerMarkImage = ((ImageView)this.cardView.findViewById(2131433564));
		this.countdownLayout = ((LinearLayout)this.contentLayout.findViewById(2131433557));
		this.hoursView = ((TextView)this.countdownLayout.findViewById(2131433558));
		this.minutesView = ((TextView)this.countdownLayout.findViewById(2131433559));
		this.secondsView = ((TextView)this.countdownLayout.findViewById(2131433560));
		this.floatingGifImage = ((AsynAutoGifImageView)this.cardView.findViewById(2131433566));
		// A click anywhere on the card goes to onIndexChanged, while the close icon's listener
		// calls onIndexSelected.
		this.cardView.setOnClickListener(new BannerDislikeClickListener(this));
		this.clickListener = new BannerClickListener(this);
		if ((this.pictureImage != null) && (this.closeIcon != null))
		{
			this.closeIcon.setOnClickListener(this.clickListener);
			this.imageListener = new BannerImageListener2(this);
		}
	}

	public static NewStyleBanner create()
	{
		return new NewStyleBanner();
	}

	/**
	 * Only GIF views that are currently visible are paused. resume, by contrast, restarts both
	 * views whenever they are non-null, regardless of visibility.
	 */
	@Override
	public void pause()
	{
		this.isPaused = true;
		if ((this.gifImage != null) && (this.gifImage.getVisibility() == View.VISIBLE)) {
			this.gifImage.pause();
		}
		if ((this.floatingGifImage != null) && (this.floatingGifImage.getVisibility() == View.VISIBLE)) {
			this.floatingGifImage.pause();
		}
	}

	@Override
	public void resume()
	{
		this.isPaused = false;
		if (this.gifImage != null) {
			this.gifImage.resume();
		}
		if (this.floatingGifImage != null) {
			this.floatingGifImage.resume();
		}
	}

	public void setActionCallback(IndexSelectionListener paramIndexSelectionListener)
	{
		this.actionCallback = paramIndexSelectionListener;
	}

	// Cuts the nickname to the given width: chars up to 255 count 1, other chars 2, surrogate pairs 1
	private String truncate(String paramString, int paramInt) {
		// i is the width used so far. Once adding a character would push it past paramInt, "..."
		// is appended and the loop stops. For example, "abcdefg" at width 6 becomes "abcdef...".
		// "张三李四" at width 6 takes 2 per character, so 张 makes 2, 三 makes 4, 李 makes 6, and 四 would
		// make 8, giving "张三李...".
		int i = 0;
		String str = "";
		// A null input returns the empty string.
		if (paramString != null) {
			StringBuilder localStringBuilder = new StringBuilder();
			int j = paramString.length();
			for (int k = 0; k < j; k++)
			{
				// The low half of the pair is appended here together with the high half, and the
				// isLowSurrogate check skips it when the loop reaches it.
				if (Character.isHighSurrogate(paramString.charAt(k))) {
					i++;
					if (i > paramInt) {
						localStringBuilder.append("...");
						break;
					}
					localStringBuilder.append(paramString.charAt(k));
					if (k + 1 < j) {
						localStringBuilder.append(paramString.charAt(k + 1));
					}
				} else if (!Character.isLowSurrogate(paramString.charAt(k))) {
					int n = paramString.codePointAt(k);
					if ((n >= 0) && (n <= 255)) {
						i++;
					} else {
						i += 2;
					}
					if (i > paramInt) {
						localStringBuilder.append("...");
						break;
					}
					localStringBuilder.append(paramString.charAt(k));
				}
			}
			str = localStringBuilder.toString();
		}

		return str;
	}

	/**
	 * Writes to views, so it must run on the UI thread; BannerHandler calls it on the main looper.
	 * A negative remainder switches to the ongoing text. Otherwise it writes zero-padded hours,
	 * minutes and seconds, with whole days folded into the hours. For example, 90061 s is 1 day, 1
	 * h, 1 min and 1 s, which shows as 25:01:01.
	 */
	final void updateCountdown()
	{
		this.currentTimeMillis = System.currentTimeMillis();
		this.remainingSeconds = (this.endTime - this.currentTimeMillis / 1000);
		this.hours = (this.remainingSeconds % 86400L / 3600L + this.remainingSeconds / 86400L * 24L);
		this.minutes = (this.remainingSeconds % 3600L / 60L);
		this.seconds = (this.remainingSeconds % 60L);
		if (this.remainingSeconds < 0L)
		{
			this.isCountingDown = false;
			this.countdownLayout.setVisibility(View.GONE);
			this.statusView.setVisibility(View.VISIBLE);
			String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewOnGoing", "正在进行中");
			this.statusView.setText(str);
		}
		else
		{
			// The display caps at 99:59:59. For example, 5 days (120 hours) shows 99:59:59.
			if (this.hours > 99L)
			{
				this.hours = 99L;
				this.minutes = 59L;
				this.seconds = 59L;
			}
			if (this.hours < 10L) {
				this.hourText = ("0" + String.valueOf(this.hours));
			} else {
				this.hourText = String.valueOf(this.hours);
			}
			if (this.minutes < 10L) {
				this.minuteText = ("0" + String.valueOf(this.minutes));
			} else {
				this.minuteText = String.valueOf(this.minutes);
			}
			if (this.seconds < 10L) {
				this.secondText = ("0" + String.valueOf(this.seconds));
			} else {
				this.secondText = String.valueOf(this.seconds);
			}
			this.hoursView.setText(this.hourText);
			this.minutesView.setText(this.minuteText);
			this.secondsView.setText(this.secondText);
		}
	}

	public Handler getHandler() {
		return this.handler;
	}

	/**
	 * bindData also sets the flag before calling this. The task is posted to the background
	 * handler thread looked up by this name.
	 */
	private void startCountdown() {
		this.isCountingDown = true;
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(this.countdownTask);
	}
}
