/*
 * Shows a pop-up list of ready-made comments and returns the one the user picks to the caller as
 * an activity result. On creation it registers for font and barrage-effect events, copies
 * passthrough extras from the launching intent, and asks three managers to load data for the
 * logged-in uin; the resulting events fill the three style fields on the UI thread. Tapping
 * refresh rebuilds the list from the comment manager, and tapping the slide layout closes without
 * setting a result. Tapping a comment packs it, the passthrough extras and any default font or
 * effect into the result before finishing.
 */
package com.syteria.common.activities;

import android.app.Activity;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager$Comment;

import com.syteria.R;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.publish.ui.model.PersonalFontData;
import com.syteria.publish.ui.model.QzoneBarrageEffectData;
import com.syteria.publish.ui.model.QzoneSuperPersonalFontData;
import com.syteria.widget.QzoneDualWarmCommentItem;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import unnamed.FeedActionUtil;
import unnamed.LogUtil;
import unnamed.PersonalFontManager;
import unnamed.BarrageEffectManager;
import unnamed.SuperFontManager;
import com.syteria.util.ViewUtils;

public class QzoneDualWarmActivity extends BasePluginActivity implements
		View.OnClickListener, IObserver.main {
	private LinearLayout commentContainer;
	/**
	 * Passthrough values read from the launching intent and put back into the result; the
	 * parcelable may be replaced by wrapped cached feed data.
	 */
	private Serializable extraSerializable;
	private Parcelable extraParcelable;
	private LinearLayout slideLayout;
	private View animTarget;
	/**
	 * Last list from the comment manager; it is null on the first build and passed back into
	 * buildCommentList on each refresh.
	 */
	private List comments;
	private LinearLayout refreshView;
	/**
	 * This key and cacheKey are copied into the result only when non-empty.
	 */
	private String feedKey;
	private String cacheKey;
	/**
	 * Set from isFromExtendWarmFeed; it switches two backgrounds and adds a trailing "1" argument
	 * to both report calls.
	 */
	private boolean fromExtendWarmFeed = false;
	/**
	 * These three style fields are set only by onEventUIThread; while null, no matching style
	 * extras go into the result.
	 */
	private QzoneBarrageEffectData barrageEffectData;
	private PersonalFontData personalFontData;
	private QzoneSuperPersonalFontData superFontData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qz_activity_dualwarm);
		getWindow().setBackgroundDrawableResource(
				R.drawable.qz_bg_common_trans_90);

		this.commentContainer = ((LinearLayout) findViewById(R.id.dual_warm_comment_container));
		this.slideLayout = ((LinearLayout) findViewById(R.id.dual_warm_slide_layout));
		this.refreshView = ((LinearLayout) findViewById(R.id.qzone_dual_warm_context));
		this.animTarget = findViewById(R.id.dual_warm_refresh_layout);

		this.slideLayout.setOnClickListener(this);
		this.refreshView.setOnClickListener(this);

		// Observers are registered before loadIntentData starts the manager loads, so events from
		// those loads can reach onEventUIThread.
		registerObservers();
		loadIntentData();
		refreshComments();
	}

	private void registerObservers() {
		EventCenter.getInstance().addUIObserver(this, "BarrageEffect", 1);
		EventCenter.getInstance().addUIObserver(this, "PersonalFont", 2, 1);
	}

	private void loadIntentData() {
		Intent intent = getIntent();
		if (intent != null) {
			extraSerializable = intent
					.getSerializableExtra("extraIntentKey");
			feedKey = intent.getStringExtra("cache_feedkey");
			cacheKey = intent.getStringExtra("extraCacheKey");
			extraParcelable = getIntent().getParcelableExtra(
					"extraIntentKeyParcelable");
			String feedCacheKey = getIntent().getStringExtra(
					"cache_feeddata");
			// With a feed cache key, the feed data found in FeedActionUtil.feedDataMap is wrapped
			// and replaces the parcelable read just above.
			if (!TextUtils.isEmpty(feedCacheKey)) {
				BusinessFeedData feedData = (BusinessFeedData) FeedActionUtil.feedDataMap
						.get(feedCacheKey);
				extraParcelable = ParcelableWrapper.obtain(feedData);
			}
			fromExtendWarmFeed = intent.getBooleanExtra(
					"isFromExtendWarmFeed", false);
			if (fromExtendWarmFeed) {
				commentContainer
						.setBackgroundResource(R.drawable.qz_bg_populardt);
			}

		}
		// Each manager loads data for the logged-in uin; the data is taken from the events handled
		// in onEventUIThread.
		long uin = LoginData.getInstance().getUin();
		BarrageEffectManager.getInstance().loadData(uin);
		PersonalFontManager.getInstance().loadData(uin, 1);
		SuperFontManager.getInstance().loadData(uin);
	}

	private void refreshComments() {
		this.commentContainer.removeAllViews();
		// The previous list, null on the first call, goes to the manager, and its returned list
		// replaces the field.
		this.comments = QzoneDualWarmCommentManager.getInstance()
				.buildCommentList(this.comments);
		// Kept past the loop so only the final item is flagged as last; an empty list flags
		// nothing.
		QzoneDualWarmCommentItem commentItem = null;
		for (Iterator iterator = this.comments.iterator(); iterator
				.hasNext();) {
			QzoneDualWarmCommentManager$Comment comment = (QzoneDualWarmCommentManager$Comment) iterator
					.next();
			commentItem = new QzoneDualWarmCommentItem(this, null);
			commentItem.setComment(comment);
			if (fromExtendWarmFeed) {
				commentItem
						.setRecentIndicatorBackgroundResource(R.drawable.qz_bg_populardt_warm_recent);
			}
			this.commentContainer.addView(commentItem);
			// Each item reports clicks to onClick, which looks for a comment in the clicked view's
			// tag.
			commentItem.setOnClickListener(this);
		}
		if (commentItem != null)
			commentItem.setIsLastChild(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		playEnterAnimation();
	}

	private void playEnterAnimation() {
		// setTarget below moves the animation from slideLayout to animTarget, which slides up from
		// 144 dp below its resting place over 225 ms on every resume.
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				this.slideLayout, "translationY", new float[] {
						ViewUtils.dpToPx(144.0F), 0.0F });
		animator.setDuration(225L);
		animator.setTarget(this.animTarget);
		animator.start();
	}

	@Override
	public void finish() {
		super.finish();
		// Zero for both resources turns off the window transition when closing.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onClick(View v) {
		// Slide layout closes with no result; refresh reports and rebuilds the list; any other
		// view whose tag is a comment returns that comment.
		if (v == this.slideLayout) {
			finish();
		} else if (v == this.refreshView) {
			if (fromExtendWarmFeed) {
				LpReportInfo_pf00064.allReport(431, 11, 3, null, null, "1");
			} else {
				LpReportInfo_pf00064.allReport(431, 11, 3);
			}
			refreshComments();
		} else if ((v.getTag() instanceof QzoneDualWarmCommentManager$Comment))
			returnComment((QzoneDualWarmCommentManager$Comment) v.getTag());
	}

	public void returnComment(QzoneDualWarmCommentManager$Comment comment) {
		// The chosen comment is recorded as recent before the result is built.
		QzoneDualWarmCommentManager.getInstance().addRecentComment(comment);

		QzoneDualWarmCommentManager$Comment selectedComment = comment;
		Intent intent = new Intent();

		intent.putExtra("contentIntentKey", selectedComment.getComment());
		intent.putExtra("extraIntentKey", this.extraSerializable);
		intent.putExtra("extraIntentKeyParcelable",
				this.extraParcelable);
		if (!TextUtils.isEmpty(this.feedKey))
			intent.putExtra("cache_feedkey", this.feedKey);
		if (!TextUtils.isEmpty(this.cacheKey))
			intent.putExtra("extraCacheKey", this.cacheKey);
		// Each style is added only when a default entry is found; otherwise its keys are absent
		// from the result.
		PersonalFontData.FontInfo fontInfo = findDefaultPersonalFont(personalFontData);
		if (fontInfo != null) {
			LogUtil.warn("QzoneDualWarmCommentManager", "set personal font");
			intent.putExtra("extra_key_font_id", fontInfo.id);
			intent.putExtra("extra_key_font_format_type",
					fontInfo.fontFormatType);
			intent.putExtra("extra_key_font_url", fontInfo.fontUrl);
		}
		QzoneSuperPersonalFontData.SuperFontInfo superFontInfo = findDefaultSuperFont(superFontData);
		if (superFontInfo != null) {
			LogUtil.warn("QzoneDualWarmCommentManager", "set personal super font");
			intent.putExtra("extra_key_super_font_id", superFontInfo.id);
			intent.putExtra("extra_key_super_font_info", superFontInfo.toJson());
		}
		QzoneBarrageEffectData.BarrageEffectInfo barrageEffectInfo = findDefaultBarrageEffect(barrageEffectData);
		if (barrageEffectInfo != null) {
			LogUtil.warn("QzoneDualWarmCommentManager", "set barrage effect");
			intent.putExtra("extra_key_barrage_effect_id",
					barrageEffectInfo.id);
			intent.putExtra("extra_key_barrage_effect_info",
					barrageEffectInfo.toJson());
		}
		// RESULT_OK is set before finish so the caller receives these extras.
		setResult(Activity.RESULT_OK, intent);
		if (fromExtendWarmFeed) {
			LpReportInfo_pf00064
					.allReport(431, 11, 4, "0", comment.getComment(), "1");
		} else {
			LpReportInfo_pf00064
					.allReport(431, 11, 4, "0", comment.getComment());
		}

		finish();
	}

	/**
	 * Linear scan for the entry whose id equals defaultFont; null when the data is null, the list
	 * is empty or nothing matches. For example, ids [3, 7] with defaultFont 7 return the second
	 * entry.
	 */
	QzoneSuperPersonalFontData.SuperFontInfo findDefaultSuperFont(
			QzoneSuperPersonalFontData superFontData) {
		if ((superFontData != null) && (!superFontData.fontList.isEmpty())) {
			for (Iterator iterator = superFontData.fontList.iterator(); iterator
					.hasNext();) {
				QzoneSuperPersonalFontData.SuperFontInfo info = (QzoneSuperPersonalFontData.SuperFontInfo) iterator
						.next();
				if (info.id == superFontData.defaultFont) {
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * Same scan over the barrage-effect list, returning null for null data, an empty list or no id
	 * match.
	 */
	QzoneBarrageEffectData.BarrageEffectInfo findDefaultBarrageEffect(
			QzoneBarrageEffectData barrageEffectData) {
		if ((barrageEffectData != null)
				&& (!barrageEffectData.fontList.isEmpty())) {
			for (Iterator iterator = barrageEffectData.fontList.iterator(); iterator
					.hasNext();) {
				QzoneBarrageEffectData.BarrageEffectInfo info = (QzoneBarrageEffectData.BarrageEffectInfo) iterator
						.next();
				if (info.id == barrageEffectData.defaultFont) {
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * Same scan over the personal-font list, returning null for null data, an empty list or no id
	 * match.
	 */
	PersonalFontData.FontInfo findDefaultPersonalFont(
			PersonalFontData personalFontData) {
		if ((personalFontData != null) && (!personalFontData.fontList.isEmpty())) {
			for (Iterator iterator = personalFontData.fontList.iterator(); iterator
					.hasNext();) {
				PersonalFontData.FontInfo info = (PersonalFontData.FontInfo) iterator
						.next();
				if (info.id == personalFontData.defaultFont) {
					return info;
				}
			}
		}
		return null;
	}

	@Override
	public void onEventUIThread(Event event) {
		// Params must be an Object[] of at least three: [0] the uin as a Long, [1] the data, [2]
		// the data source as an Integer; anything else is dropped.
		if ((!(event.params instanceof Object[]))
				|| (((Object[]) event.params).length < 3))
			return;
		Object[] params = (Object[]) event.params;
		long longUin = ((Long) params[0]).longValue();
		int dataSource = ((Integer) params[2]).intValue();
		// Barrage and personal-font updates use what 1, super-font updates use what 2, and the
		// sender must be that manager's singleton.
		if ((event.source.getSender() == BarrageEffectManager.getInstance())
				&& (event.what == 1)) {
			this.barrageEffectData = ((QzoneBarrageEffectData) params[1]);
			LogUtil.warn("QzoneDualWarmCommentManager", "barrageEffact updated:"
					+ (this.barrageEffectData != null));
			// When source 1 delivered null data, a server fetch is requested for the same uin.
			if ((1 == dataSource) && (this.barrageEffectData == null))
				BarrageEffectManager.getInstance().requestFromServer(longUin, null);
		} else if ((event.source.getSender() == PersonalFontManager.getInstance())
				&& (event.what == 1)) {
			this.personalFontData = ((PersonalFontData) params[1]);
			LogUtil.warn("QzoneDualWarmCommentManager", "font updated:"
					+ (this.personalFontData != null));
			if ((1 == dataSource) && (this.personalFontData == null))
				PersonalFontManager.getInstance().requestFromServer(
						longUin,
						null);
		} else if ((event.source.getSender() == SuperFontManager.getInstance())
				&& (event.what == 2)) {
			this.superFontData = ((QzoneSuperPersonalFontData) params[1]);
			LogUtil.warn("QzoneDualWarmCommentManager", "super font updated:"
					+ (this.superFontData != null));
			if ((1 == dataSource) && (this.superFontData == null))
				SuperFontManager.getInstance()
						.requestFromServer(longUin, null);
		}
	}

	public boolean IIsWrapContent() {
		return false;
	}
}
