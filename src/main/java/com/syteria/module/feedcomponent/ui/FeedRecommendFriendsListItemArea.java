/*
 * Lays out and paints one fixed-size row of a recommended-friends list onto a host view's canvas,
 * either as a person row (avatar, name, content text and a state icon) or as a "more" row (icon,
 * label and a refresh icon). The caller first calls setup to supply the context, host view, mode
 * and feed data, then refresh to build the positioned SubAreaShells, and later draw and
 * findShellAt to paint them and hit-test touches. The build, draw and hit-test methods share the
 * shell fields and the state field. Building ends by invalidating the host view, which triggers a
 * repaint.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellRecommItem;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

import unnamed.RecommendItemAreaClickListener;
import unnamed.RecommendItemSentStateRunnable;

public class FeedRecommendFriendsListItemArea extends SubArea {
	/**
	 * Row height; every child's vertical position is computed against this value, and getHeight
	 * reports it.
	 */
	public static final int ITEM_SIZE = FeedUIHelper.dpToPx(80F);

	/**
	 * Row width, taken as the full screen width; right-aligned icons and text are placed by
	 * subtracting from it.
	 */
	public static final int GLOBAL_SIZE = FeedGlobalEnv.getInstance().getScreenWidth();

	private RecommendFriendsPicArea moreIconArea;

	private FeedTextArea moreTextArea;

	private FeedTextArea sentTextArea;

	private RecommendFriendsPicArea iconArea;

	private FeedRecommendFriendsAvatarArea avatarArea;

	private FeedTextArea nameArea;

	private FeedTextArea contentArea;

	private RecommendFriendsPicArea refreshIconArea;

	private SubAreaShell moreIconShell;

	private SubAreaShell moreTextShell;

	private SubAreaShell refreshIconShell;

	private SubAreaShell sentShell;

	private SubAreaShell iconShell;

	private SubAreaShell nameShell;

	private SubAreaShell contentShell;

	private SubAreaShell avatarShell;

	/**
	 * One of STATE_NORMAL, STATE_IS_FRIEND or STATE_ALREADY_SEND; it survives rebuilds and picks
	 * which icon and label buildItems lays out, drawNormal paints and findShellAt hit-tests.
	 */
	private int state;

	public static final int STATE_NORMAL = 0;

	public static final int STATE_IS_FRIEND = 1;

	public static final int STATE_ALREADY_SEND = 2;

	private boolean isMoreMode = false;

	/**
	 * Only replaced by setup when not in more mode and given non-null data; otherwise the earlier
	 * value stays.
	 */
	public BusinessFeedData feedData = null;

	private int cachedWidth = -1;

	private int cachedHeight = -1;

	public OnFeedElementClickListener clickListener;
	private Context context = null;

	/**
	 * One listener object is shared by every shell this class builds, so each click goes to the
	 * same handler whichever child was hit.
	 */
	protected SubAreaShell.OnAreaClickListener shellClickListener = new RecommendItemAreaClickListener(this);
	private View hostView = null;

	/**
	 * Static accessors expose private fields to other classes; setStateOf returns the value it
	 * stored.
	 */
	public static int setStateOf(FeedRecommendFriendsListItemArea area, int state) {
		area.state = state;
		return state;
	}

	public static Context getContextOf(FeedRecommendFriendsListItemArea area) {
		return area.context;
	}

	public static View getHostViewOf(FeedRecommendFriendsListItemArea area) {
		return area.hostView;
	}

	public FeedRecommendFriendsListItemArea(int paramInt) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		priority = paramInt;
	}

	public boolean isMoreMode() {
		return isMoreMode;
	}

	public void setCachedSize(int paramInt1, int paramInt2) {
		cachedWidth = paramInt1;
		cachedHeight = paramInt2;
	}

	public void setClickListener(OnFeedElementClickListener paramOnFeedElementClickListener) {
		clickListener = paramOnFeedElementClickListener;
	}

	public void setup(Context paramContext, boolean paramBoolean, BusinessFeedData paramBusinessFeedData, View paramView) {
		context = paramContext;
		hostView = paramView;
		isMoreMode = paramBoolean;
		// In more mode the feed data argument is ignored, so feedData keeps whatever it held
		// before.
		if (!paramBoolean && (paramBusinessFeedData != null)) {
			feedData = paramBusinessFeedData;
		}
	}

	@Override
	public BusinessFeedData getTag() {
		return feedData;
	}
	  
	public long getUin(){
		long uin = -1;
        // Returns -1 when the recommendation item or its user is missing.
        CellRecommItem model = feedData.getRecommItem();
        if(model!=null){
        	User user = model.userInfo;
            if(user!=null){
            	uin=user.uin;
            }
        }
		return uin;
	}

	public void refreshView() {
		if (hostView!=null)
			hostView.invalidate();
	}

	/**
	 * Requires setup to have run first, since both builders read context and hostView.
	 */
	public void refresh() {
		if (isMoreMode) {
			buildMoreItems(context);
		} else {
			buildItems(context);
		}
	}

	public void buildItems(Context paramContext) {
		CellRecommItem localCellRecommItem = feedData.getRecommItem();
		// With no recommendation item or user, nothing is rebuilt and any previously built shells
		// stay as they were.
		if ((localCellRecommItem == null) || (localCellRecommItem.userInfo == null))
			return;
		User localUser = localCellRecommItem.userInfo;
		if (localCellRecommItem.isFriend) {
			// 设置状态为“已发送”,好友状态但还未添加进入
			if(!localCellRecommItem.hasPlaySendAnimation) {
				localCellRecommItem.hasPlaySendAnimation = true;
				state = STATE_IS_FRIEND;
				// Runs on the main thread 1500 ms after the first build that sees isFriend; until
				// then the row shows the IS_FRIEND layout.
				mainHandler.postDelayed(new RecommendItemSentStateRunnable(this), 1500);
			} else if(state != STATE_IS_FRIEND) {
				state = STATE_ALREADY_SEND;
			}
		} else {
			// The state only goes back to NORMAL when it is neither IS_FRIEND nor ALREADY_SEND.
			if((state !=STATE_IS_FRIEND )&& (state !=STATE_ALREADY_SEND )) {
				this.state = STATE_NORMAL;
			}
		}
		this.avatarArea = new FeedRecommendFriendsAvatarArea(48);
		this.avatarArea.setAvatarSize(FeedUIHelper.dpToPx(60F));
		this.avatarArea.setUser(localUser, true);
		this.avatarShell = SubAreaShell.wrap(this.avatarArea);
		this.avatarShell.setLeft(FeedUIHelper.dpToPx(10F));
		// centerOffset centres the shell vertically, for example (240 - 180) / 2 = 30 px from the
		// top if the row is 240 px and the shell 180 px high.
		this.avatarShell.setTop(centerOffset(this.avatarShell, ITEM_SIZE));
		this.avatarShell.setOnAreaClickListener(this.shellClickListener);
		this.avatarShell.setHostView(hostView);

		if (state == STATE_IS_FRIEND) {
			sentTextArea =new FeedTextArea(50);
			sentTextArea.setText("已发送", 0);
			sentTextArea.setTextSize(15F);
			sentTextArea.setTextColor(FeedResources.getColor(1));
			sentTextArea.measure(-2, 0);
			sentShell = SubAreaShell.wrap(sentTextArea);
			// Right-aligns the label 10 dp from the screen edge; it must be built before the icon
			// below, which is positioned from sentShell's left edge.
			sentShell.setLeft(GLOBAL_SIZE - sentShell.getWidth() - FeedUIHelper.dpToPx(10F));
			sentShell.setTop(centerOffset(sentShell, ITEM_SIZE));
			sentShell.setOnAreaClickListener(shellClickListener);
			sentShell.setHostView(hostView);
		}

		if (state == STATE_IS_FRIEND) {
			int i = FeedUIHelper.dpToPx(2F);
			iconArea = new RecommendFriendsPicArea(51);
			iconArea.setDrawable(paramContext.getResources().getDrawable(FeedResources.getDrawableId(666)), FeedUIHelper.dpToPx(25F), FeedUIHelper.dpToPx(25F));
			iconShell = SubAreaShell.wrap(iconArea);
			// In IS_FRIEND state the icon sits 2 dp to the left of the label; in the other two
			// states it is right-aligned 20 dp from the edge.
			iconShell.setLeft(sentShell.getLeft() - i - iconShell.getWidth());
			iconShell.setTop(centerOffset(iconShell, ITEM_SIZE));
			iconShell.setOnAreaClickListener(shellClickListener);
			iconShell.setHostView(hostView);
		} else if (state == STATE_ALREADY_SEND) {
			int i = FeedUIHelper.dpToPx(20F);
			iconArea = new RecommendFriendsPicArea(51);
			iconArea.setDrawable(paramContext.getResources().getDrawable(FeedResources.getDrawableId(666)), FeedUIHelper.dpToPx(25F),
					FeedUIHelper.dpToPx(25F));
			iconShell = SubAreaShell.wrap(iconArea);
			iconShell.setLeft(GLOBAL_SIZE - i - iconShell.getWidth());
			iconShell.setTop(centerOffset(iconShell, ITEM_SIZE));
			iconShell.setOnAreaClickListener(shellClickListener);
			iconShell.setHostView(hostView);
		} else {
			int i = FeedUIHelper.dpToPx(20F);
			iconArea = new RecommendFriendsPicArea(51);
			iconArea.setDrawable(paramContext.getResources().getDrawable(FeedResources.getDrawableId(667)), FeedUIHelper.dpToPx(25F), FeedUIHelper.dpToPx(25F));
			iconShell = SubAreaShell.wrap(iconArea);
			iconShell.setLeft(GLOBAL_SIZE - i - iconShell.getWidth());
			iconShell.setTop(centerOffset(iconShell, ITEM_SIZE));
			iconShell.setOnAreaClickListener(this.shellClickListener);
			iconShell.setHostView(hostView);
		}

		// Vertical gap between the name line and the content line.
		int i = FeedUIHelper.dpToPx(2F);
		contentArea = new FeedTextArea(50);
		contentArea.setText(localCellRecommItem.content, 0);
		contentArea.setTextSize(14F);
		contentArea.setTextColor(FeedResources.getColor(1));
		contentArea.measure(-2, 0);
		contentShell = SubAreaShell.wrap(contentArea);
		// The content text is measured before the name text because its height is needed to centre
		// the two lines; its top is set only after the name is placed.
		contentShell.setLeft(avatarShell.getLeft() + avatarShell.getWidth() + FeedUIHelper.dpToPx(10F));
		contentShell.setOnAreaClickListener(this.shellClickListener);
		contentShell.setHostView(hostView);

		nameArea = new FeedTextArea(49);
		nameArea.setText(localUser.nickName, 0);
		nameArea.setTextSize(16F);
		nameArea.setTextColor(FeedResources.getColor(1));
		nameArea.measure(-2, 0);
		nameShell = SubAreaShell.wrap(nameArea);
		// Centres the name and content lines as one block, for example (240 - (40 + 6 + 50)) / 2 =
		// 72 px when the content is 40 px high, the gap 6 px and the name 50 px.
		nameShell.setTop((ITEM_SIZE - (contentShell.getHeight() + i + nameShell.getHeight())) / 2);
		nameShell.setLeft(avatarShell.getRight() + FeedUIHelper.dpToPx(10F));
		nameShell.setOnAreaClickListener(this.shellClickListener);
		nameShell.setHostView(hostView);
		// The content line starts one gap below the name line.
		contentShell.setTop(nameShell.getBottom() + i);
		refreshView();
	}

	/**
	 * Builds the three shells of the "more" row: an icon on the left, a centred label to its
	 * right, and a refresh icon right-aligned 20 dp from the edge.
	 */
	public void buildMoreItems(Context paramContext) {

		moreIconArea = new RecommendFriendsPicArea(55);
		moreIconArea.setDrawable(paramContext.getResources().getDrawable(FeedResources.getDrawableId(669)), FeedUIHelper.dpToPx(60F), FeedUIHelper.dpToPx(60F));
		moreIconShell = SubAreaShell.wrap(moreIconArea);
		moreIconShell.setLeft(FeedUIHelper.dpToPx(10F));
		moreIconShell.setTop(centerOffset(moreIconShell, ITEM_SIZE));
		moreIconShell.setOnAreaClickListener(shellClickListener);
		moreIconShell.setHostView(hostView);

		moreTextArea = new FeedTextArea(-1);
		moreTextArea.setText("更多可能认识的人", 0);
		moreTextArea.setTextSize(16F);
		moreTextArea.setTextColor(FeedResources.getColor(1));
		moreTextArea.measure(-2, 0);
		moreTextShell = SubAreaShell.wrap(moreTextArea);
		moreTextShell.setLeft(moreIconShell.getRight() + FeedUIHelper.dpToPx(10F));
		moreTextShell.setTop(centerOffset(moreTextShell, ITEM_SIZE));
		moreTextShell.setOnAreaClickListener(shellClickListener);
		moreTextShell.setHostView(hostView);

		int i = FeedUIHelper.dpToPx(20F);
		refreshIconArea = new RecommendFriendsPicArea(-1);
		refreshIconArea.setDrawable(paramContext.getResources().getDrawable(FeedResources.getDrawableId(668)), FeedUIHelper.dpToPx(25F), FeedUIHelper.dpToPx(25F));
		refreshIconShell = SubAreaShell.wrap(refreshIconArea);
		refreshIconShell.setLeft(GLOBAL_SIZE - i - refreshIconShell.getWidth());
		refreshIconShell.setTop(centerOffset(refreshIconShell, ITEM_SIZE));
		refreshIconShell.setOnAreaClickListener(shellClickListener);
		refreshIconShell.setHostView(hostView);
		refreshView();
	}

	/**
	 * Integer division rounds down, so an odd leftover puts the extra pixel below the child.
	 */
	private static int centerOffset(SubAreaShell paramSubAreaShell, int paramInt) {
		return (paramInt - paramSubAreaShell.getHeight()) / 2;
	}

	@Override
	public int getHeight() {
		return ITEM_SIZE;
	}

	@Override
	public int getWidth() {
		return GLOBAL_SIZE;
	}

	@Override
	public void measure(int paramInt1, int paramInt2) {
	}

	@Override
	public void release() {
	}

	/**
	 * Bound to the main looper, so the delayed runnable runs on the UI thread whichever thread
	 * calls buildItems.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public boolean draw(Canvas paramCanvas, Paint paramPaint) {
		if (isMoreMode) {
			drawMore(paramCanvas, paramPaint);
		} else {
			drawNormal(paramCanvas, paramPaint);
		}
		return true;
	}

	private void drawNormal(Canvas paramCanvas, Paint paramPaint) {
		// Each shell draws at its own origin, so the canvas is translated to the shell's position
		// and restored afterwards; shells not yet built are skipped.
		if (avatarShell != null) {
			paramCanvas.save();
			paramCanvas.translate(avatarShell.getLeft(), avatarShell.getTop());
			avatarShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		if (nameShell != null) {
			paramCanvas.save();
			paramCanvas.translate(nameShell.getLeft(), nameShell.getTop());
			nameShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		if (contentShell != null) {
			paramCanvas.save();
			paramCanvas.translate(contentShell.getLeft(), contentShell.getTop());
 			contentShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		if (iconShell != null) {
			paramCanvas.save();
			paramCanvas.translate(iconShell.getLeft(), iconShell.getTop());
			iconShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		// The label is drawn only in IS_FRIEND state, because sentShell is not cleared when the
		// state moves on.
		if ((sentShell != null)&&(state == STATE_IS_FRIEND)) {
			paramCanvas.save();
			paramCanvas.translate(sentShell.getLeft(),sentShell.getTop());
			sentShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
	}

	private void drawMore(Canvas paramCanvas, Paint paramPaint) {
		if (moreIconShell != null) {
			paramCanvas.save();
			paramCanvas.translate(moreIconShell.getLeft(), moreIconShell.getTop());
			moreIconShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		if (moreTextShell != null) {
			paramCanvas.save();
			paramCanvas.translate(moreTextShell.getLeft(), moreTextShell.getTop());
			moreTextShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
		if (refreshIconShell != null) {
			paramCanvas.save();
			paramCanvas.translate(refreshIconShell.getLeft(), refreshIconShell.getTop());
			refreshIconShell.draw(paramCanvas, null);
			paramCanvas.restore();
		}
	}

	/**
	 * Uses strict comparisons in row coordinates, so a point exactly on a shell's edge is a miss.
	 */
	private static boolean hitTest(SubAreaShell paramSubAreaShell, float paramFloat1, float paramFloat2) {
		return (paramSubAreaShell != null) && (paramSubAreaShell.getTop() < paramFloat2) && (paramSubAreaShell.getBottom() > paramFloat2) && (paramSubAreaShell.getLeft() < paramFloat1) && (paramSubAreaShell.getRight() > paramFloat1);
	}

	/**
	 * Returns the first hit in a fixed order: avatar, name, content, icon, then the label. In more
	 * mode it always returns null.
	 */
	public SubAreaShell findShellAt(float paramFloat1, float paramFloat2) {
		if (!isMoreMode){
			if (hitTest(avatarShell, paramFloat1, paramFloat2))
				return avatarShell;
			if (hitTest(nameShell, paramFloat1, paramFloat2))
				return nameShell;
			if (hitTest(contentShell, paramFloat1, paramFloat2))
				return contentShell;
			if (hitTest(iconShell, paramFloat1, paramFloat2))
				return iconShell;
			// The label is hit-testable only while it is drawn, that is, in IS_FRIEND state.
			if ((state == STATE_IS_FRIEND) && hitTest(sentShell, paramFloat1, paramFloat2)) {
				return sentShell;
			}
		}
		return null;
	}
}
