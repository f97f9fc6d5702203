/*
 * Shows up to three friend-birthday gifts and an optional "more" entry. setFeedData collects the
 * gifts, starts an image load for each, and keeps either the loaded drawable or the placeholder at
 * the same index. loadContent then binds gift i and drawable i to the i-th of the three wrapper
 * binders built in initViews. setFeedData, resetGifts and recycle each take a fresh token, which
 * tags loads and binders, and onGiftImageLoaded applies a late image only if the token still
 * matches. Clicks are routed by view id to handlers that report to elementClickListener.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.BirthdayGiftPanelDismissTask;
import unnamed.BirthdayGiftPanelSendListener;
import unnamed.FeedFriendBirthdayGiftViewWrapper;

public class FeedFriendBirthdayGiftPanel extends BaseFeedView implements View.OnClickListener {
    /**
     * drawables, gifts and itemBinders are parallel by index: gift i is shown through binder i
     * using drawable i.
     */
    final ArrayList drawables;
    final ArrayList gifts;
    final ArrayList itemBinders;
    final NormalFeedImageProcessor imageProcessor;
    BusinessFeedData feedData;
    FriendBirthdayGift moreGift;
    /**
     * Gift cell size, used for the loader's clip size, the image processor and the drawable
     * bounds.
     */
    static final int GIFT_WIDTH = FeedUIHelper.dpToPx(54.0F);
    static final int GIFT_HEIGHT = FeedUIHelper.dpToPx(54.0F);
    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Static, so the counter is shared by every panel and its values keep rising across all of
     * them.
     */
    static int tokenCounter;
    static final Drawable defaultDrawable;
    final FeedFriendBirthdayGiftPanel$PicListener picListener;
    FeedFriendBirthdayGiftView$OnSendGiftListener sendListener;
    static final ImageLoader imageLoader;
    /**
     * Starts at -1, which nextToken never returns before wrapping (its first value is 1), so no
     * load matches before a token is taken.
     */
    int currentToken;
    FeedFriendBirthdayGiftView moreView;

    /**
     * Held so that scheduleShow can remove an earlier delayed run before posting a new one.
     */
    public Runnable pendingShowRunnable;

    static int nextToken() {
        return ++tokenCounter;
    }

    public FeedFriendBirthdayGiftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // class-verification workaround driven by NotDoVerifyClasses
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.currentToken = -1;
        this.picListener = new FeedFriendBirthdayGiftPanel$PicListener(this);
        this.drawables = new ArrayList();
        this.gifts = new ArrayList();
        this.itemBinders = new ArrayList();
        this.imageProcessor = new NormalFeedImageProcessor(GIFT_WIDTH, GIFT_HEIGHT, 0.0F, 0.0F);
        this.sendListener = new BirthdayGiftPanelSendListener(this);
        // Must run after itemBinders is created, because initViews adds the three binders to it.
        this.initViews(context);
    }

    @Override
    public boolean isLoaded() {
        // Returns false only when feed data is bound with at least one gift; with no data or no
        // gifts it returns true.
        return this.feedData == null || this.gifts.size() <= 0;
    }

    public boolean isCurrentToken(int token) {
        return this.currentToken == token;
    }

    public void resetGifts() {
        // A new token makes every in-flight load stale, and the binders are stamped with the same
        // value.
        this.currentToken = nextToken();
        this.feedData = null;
        Iterator iter = this.itemBinders.iterator();

        while(iter.hasNext()) {
            FeedFriendBirthdayGiftViewWrapper holder = (FeedFriendBirthdayGiftViewWrapper)iter.next();
            holder.setMagicValue(this.currentToken);
        }

        this.gifts.clear();
    }

    @Override
    public void recycle() {
        super.recycle();
        this.currentToken = nextToken();

        Iterator iterator;
        FeedFriendBirthdayGiftViewWrapper holder;
        for(iterator = this.itemBinders.iterator(); iterator.hasNext(); holder.setMagicValue(this.currentToken)) {
            holder = (FeedFriendBirthdayGiftViewWrapper)iterator.next();
        }

        // Only gifts whose preOpt is still set are cancelled, that is, those whose load returned
        // no drawable at once in loadGiftImage.
        if (!FeedEnv.getInstance().keepsPendingImageLoads()) {
            iterator = this.gifts.iterator();
            while(iterator.hasNext()) {
                FriendBirthdayGift gift = (FriendBirthdayGift)iterator.next();
                if (gift != null && gift.preOpt != null) {
                    imageLoader.cancel(gift.getCurrentUrl(), this.picListener, gift.preOpt);
                }
            }
        }

        this.feedData = null;
        this.gifts.clear();
        // When the environment does not ask for release, the drawables stay until the next
        // setFeedData clears them.
        if (FeedEnv.getInstance().shouldReleaseDrawables()) {
            this.drawables.clear();
        }

    }

    @Override
    public void loadContent() {
        int i = 0;
        FeedFriendBirthdayGiftViewWrapper holder = null;
        // Binding stops at the shortest of the three lists, e.g. 2 gifts, 3 binders and 2
        // drawables leave i at 2, and the loop below hides the third binder.
        while(i < this.gifts.size() && i < this.itemBinders.size() && i < this.drawables.size()) {
            holder = (FeedFriendBirthdayGiftViewWrapper)this.itemBinders.get(i);
            if (holder != null) {
                FriendBirthdayGift gift = (FriendBirthdayGift)this.gifts.get(i);
                if (gift == null) {
                    holder.hide();
                } else {
                    Drawable drawable = (Drawable)this.drawables.get(i);
                    if (drawable == null) {
                        holder.hide();
                    } else {
                        // The index stored as the tag lets onGiftClick find the gift again.
                        holder.setTagData(i);
                        holder.show();
                        holder.setMagicValue(this.currentToken);
                        holder.setGiftData(gift);
                        holder.setGiftImage(drawable);
                        holder.setClickListener(this);
                        holder.setGiftName(gift.giftviewname);
                        holder.setSendGiftListener(this.sendListener);
                        holder.setContainerPosition(this.getContainerPosition());
                    }
                }
            }
            ++i;
        }

        int j;
        for(j = i; j < this.itemBinders.size(); ++j) {
            holder = (FeedFriendBirthdayGiftViewWrapper)this.itemBinders.get(j);
            holder.hide();
        }

        if (this.moreGift == null) {
            this.hide(this.moreView);
        } else {
            this.show(this.moreView);
            this.moreView.setOnClickListener(this);
        }

        // After binding, each non-null binder is released and gets its click and send listeners
        // again; moreView is released last and, when a more gift exists, shown again with its
        // click listener.
        Iterator iterator = this.itemBinders.iterator();

        while(true) {
            do {
                if (!iterator.hasNext()) {
                    this.moreView.release();
                    if (this.moreGift != null) {
                        this.show(this.moreView);
                        this.moreView.setOnClickListener(this);
                    }
                    return;
                }

                holder = (FeedFriendBirthdayGiftViewWrapper)iterator.next();
            } while(holder == null);

            holder.release();
            holder.setClickListener(this);
            holder.setSendGiftListener(this.sendListener);
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // The three gift item ids go to onGiftClick and the more id goes to onMoreClick; any
            // other view is ignored.
            if (view.getId() != FeedResources.getId(2393) && view.getId() != FeedResources.getId(2394) && view.getId() != FeedResources.getId(2395)) {
                if (view.getId() == FeedResources.getId(2396)) {
                    this.onMoreClick(view);
                }
            } else {
                this.onGiftClick(view);
            }
        }

    }

    void onGiftClick(View view) {
        if (view.getTag() instanceof Integer) {
            int index = (Integer)view.getTag();
            // Out-of-range tags, for example after recycle has cleared gifts, are ignored; a gift
            // already sent, or a missing listener, raises no event.
            if (index >= 0 && index < this.gifts.size()) {
                FriendBirthdayGift gift = (FriendBirthdayGift)this.gifts.get(index);
                if (gift != null && !gift.hasSent && this.elementClickListener != null) {
                    this.elementClickListener.onClick(view, FeedElement.FRIEND_BIRTHDAY_GIFT, this.feedPosition, gift);
                }
            }
        }

    }

    void onMoreClick(View view) {
        if (this.elementClickListener != null) {
            this.elementClickListener.onClick(view, FeedElement.FRIEND_BITTHDAY_GIFT_MORE, this.feedPosition, this.moreGift);
        }

    }

    void initViews(Context context) {
        inflate(context, FeedResources.getLayout(1671), this);
        this.moreView = (FeedFriendBirthdayGiftView)this.findViewById(FeedResources.getId(2396));
        // Each wrapper pairs a gift view with a second view found by another id; the order of
        // these calls fixes indexes 0, 1 and 2.
        this.itemBinders.add(new FeedFriendBirthdayGiftViewWrapper(this, (FeedFriendBirthdayGiftView)this.findViewById(FeedResources.getId(2393)), this.findViewById(FeedResources.getId(2402))));
        this.itemBinders.add(new FeedFriendBirthdayGiftViewWrapper(this, (FeedFriendBirthdayGiftView)this.findViewById(FeedResources.getId(2394)), this.findViewById(FeedResources.getId(2403))));
        this.itemBinders.add(new FeedFriendBirthdayGiftViewWrapper(this, (FeedFriendBirthdayGiftView)this.findViewById(FeedResources.getId(2395)), this.findViewById(FeedResources.getId(2404))));
    }

    /**
     * Returns true at the first non-empty URL value, e.g. values "" and "x" give true and an empty
     * map gives false; callers check that gifturl is non-null first.
     */
    boolean hasGiftUrl(FriendBirthdayGift gift) {
        Iterator iterator = gift.gifturl.values().iterator();

        String url;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            url = (String)iterator.next();
        } while(TextUtils.isEmpty(url));

        return true;
    }

    /**
     * An empty URL, or a loader result of null, returns the placeholder and keeps preOpt on the
     * gift so recycle can cancel the load; an immediate hit clears preOpt and gets the gift
     * bounds.
     */
    Drawable loadGiftImage(FriendBirthdayGift gift, ImageLoader.Options preOpt) {
        String url = gift.getCurrentUrl();
        Drawable result;
        if (TextUtils.isEmpty(url)) {
            gift.preOpt = preOpt;
            result = defaultDrawable;
        } else {
            Drawable drawable = imageLoader.loadImage(url, this.picListener, preOpt);
            if (drawable == null) {
                gift.preOpt = preOpt;
                result = defaultDrawable;
            } else {
                gift.preOpt = null;
                drawable.setBounds(0, 0, GIFT_WIDTH, GIFT_HEIGHT);
                result = drawable;
            }
        }

        return result;
    }

    public void setFeedData(BusinessFeedData feedData) {
        // The token is renewed before anything else, so results of loads started for the previous
        // feed fail the token check.
        this.currentToken = nextToken();
        this.feedData = null;
        this.gifts.clear();
        this.moreGift = null;
        this.drawables.clear();

        if (feedData != null && feedData.getCellFriendBirthdayGift() != null) {
            CellFriendBirthdayGift info = feedData.getCellFriendBirthdayGift();
            if (info.gifts != null && info.gifts.size() > 0) {
                this.feedData = feedData;
                Iterator iter = info.gifts.iterator();

                while(true) {
                    while(true) {
                        FriendBirthdayGift gift;
                        do {
                            if (!iter.hasNext()) {
                                // One Options per kept gift records the gift, its index and the
                                // token for the listener's checks, and drawables gets exactly one
                                // entry per gift, so indexes stay aligned.
                                for(int i = 0; i < this.gifts.size(); ++i) {
                                    gift = (FriendBirthdayGift)this.gifts.get(i);
                                    ImageLoader.Options opt = ImageLoader.Options.obtain();
                                    opt.data = gift;
                                    opt.index = i;
                                    opt.token = this.currentToken;
                                    opt.extraInfo = null;
                                    opt.clipWidth = GIFT_WIDTH;
                                    opt.clipHeight = GIFT_HEIGHT;
                                    opt.processor = this.imageProcessor;
                                    Drawable drawable = this.loadGiftImage(gift, opt);
                                    this.drawables.add(drawable);
                                }

                                return;
                            }

                            gift = (FriendBirthdayGift)iter.next();
                        } while(gift == null);

                        // A later moreflag gift replaces an earlier one; every gift with a usable
                        // URL gets the token as magic, but only the first three are kept.
                        if (gift.moreflag != 0) {
                            this.moreGift = gift;
                        } else if (gift.gifturl != null && gift.gifturl.size() > 0 && this.hasGiftUrl(gift)) {
                            gift.magic = this.currentToken;
                            if (this.gifts.size() < 3) {
                                this.gifts.add(gift);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setContainerPosition(int position) {
        super.setContainerPosition(position);
        // The container position is also stored as a view tag under a resource id.
        this.setTag(FeedResources.getId(2302), position);
    }

    /**
     * Only gift views schedule anything: a pending runnable is removed and a new one runs 500 ms
     * later.
     */
    public void scheduleShow(View view) {
        if (view instanceof FeedFriendBirthdayGiftView) {
            if (this.pendingShowRunnable != null) {
                this.getHandler().removeCallbacks(this.pendingShowRunnable);
            }

            this.pendingShowRunnable = new BirthdayGiftPanelDismissTask(this);
            this.postDelayed(this.pendingShowRunnable, 500L);
        }

    }

    public void requestGiftPanel() {
        if (this.eventListener != null) {
            // Nothing is reported when no event listener is set.
            this.eventListener.onEvent(this, 10000, 1, null);
        }

    }

    public void onGiftImageLoaded(String url, int index, int token, Drawable drawable) {
        // A null drawable, a stale token, or an index outside drawables or itemBinders is dropped;
        // otherwise the drawable replaces the entry at its index and is shown at once.
        if (drawable != null && this.isCurrentToken(token) && index >= 0 && index < this.drawables.size() && index < this.itemBinders.size()) {
            FeedFriendBirthdayGiftViewWrapper holder = (FeedFriendBirthdayGiftViewWrapper)this.itemBinders.get(index);
            if (holder != null) {
                this.drawables.set(index, drawable);
                drawable.setBounds(0, 0, GIFT_WIDTH, GIFT_HEIGHT);
                holder.setGiftImage(drawable);
            }
        }

    }

    static {
        // The placeholder and the loader are static and shared by every panel, and the loader is
        // obtained from the application context.
        defaultDrawable = AreaManager.placeholderDrawable;
        imageLoader = ImageLoader.getInstance(FeedGlobalEnv.getInstance().getApplication());
    }
}
