/*
 * Shows a right-aligned row of up to three audience avatars, plus a fixed icon at the far right
 * when there are three or more users. setUinList keeps only each liveUser's uin and rebuilds the
 * child views, while getW and getH report the space the row needs. Every child is 30 dp square, is
 * pinned to the right edge and centred vertically (RelativeLayout rules 11 and 15), and is placed
 * by its right margin alone.
 */
package com.syteria.module.feedcomponent.view;

import com.syteria.adapter.feedcomponent.FeedResources;
import NS_MOBILE_FEEDS.liveUser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import com.syteria.util.ViewUtils;
import unnamed.FeedGlobalEnv2;
import unnamed.LogUtil;

public class AudiencesView extends RelativeLayout {
    private static final String TAG = "AudiencesView";

    private Context mContext;
    /**
     * Holds Long uins after setUinList runs; the two-argument constructor stores the caller's list
     * as is and adds no views.
     */
    private ArrayList mUins;

    public AudiencesView(Context context, ArrayList uins) {
        super(context);
        mContext = context;
        mUins = uins;
    }

    public AudiencesView(Context context) {
        super(context);
        mContext = context;
    }

    public int getH() {
        if (mUins == null || mUins.isEmpty()) {
            return 0;
        }
        return ViewUtils.dipToPx(30.0f);
    }

    /**
     * Width counts 30 dp slots that overlap by 3.5 dp. Three or more users take four slots, and
     * only two overlaps are subtracted because the icon does not overlap. Two users give 2*30 -
     * 3.5 = 56.5 dp; three or more give 120 - 7 = 113 dp.
     */
    public int getW() {
        if (mUins == null || mUins.isEmpty()) {
            return 0;
        }
        int size = mUins.size();
        if (size >= 3) {
            size = 4;
        }
        if (size == 4) {
            return (ViewUtils.dipToPx(30.0f) * 4) - (ViewUtils.dipToPx(3.5f) * 2);
        }
        return (size * ViewUtils.dipToPx(30.0f)) - ((size - 1) * ViewUtils.dipToPx(3.5f));
    }

    /**
     * A null list clears the views and makes getW and getH return 0; otherwise every element must
     * be a liveUser or the cast fails.
     */
    public void setUinList(ArrayList uinList) {
        if (uinList == null) {
            mUins = null;
            removeAllViews();
            return;
        }
        mUins = new ArrayList();
        Iterator it = uinList.iterator();
        while (it.hasNext()) {
            mUins.add(Long.valueOf(((liveUser) it.next()).uin));
        }
        loadAvatarList();
    }

    private void loadAvatarList() {
        removeAllViews();
        if (mContext != null && mUins != null && !mUins.isEmpty()) {
            int shouldLoadNum = 3;
            if (mUins.size() < 3) {
                shouldLoadNum = mUins.size();
            }
            int offset = 0;
            if (showMore()) {
                loadMoreIcon();
                offset = ViewUtils.dipToPx(30.0f);
            }
            // Avatars are added from the last one to the first so that they overlap right to left
            int i = shouldLoadNum - 1;
            while (i >= 0) {
                AvatarImageView view = new AvatarImageView(mContext);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.loadAvatarByUin(((Long) mUins.get(i)).longValue());
                // Each avatar sits 26.5 dp further left, which is 30 dp less the overlap. With
                // three users after the icon, the margins are 30, 56.5 and 83 dp, going from the
                // last uin to the first.
                addIvView(view, ((shouldLoadNum - i) - 1) * ViewUtils.dipToPx(26.5f) + offset);
                i--;
            }
        }
    }

    private boolean showMore() {
        return mUins != null && mUins.size() >= 3;
    }

    private void loadMoreIcon() {
        if (mUins.size() >= 3) {
            ImageView moreIv = new ImageView(getContext());
            moreIv.setScaleType(ImageView.ScaleType.CENTER);
            try {
                moreIv.setImageDrawable(FeedGlobalEnv2.getContext().getResources().getDrawable(FeedResources.getResourceIntA(817)));
                addIvView(moreIv, 0);
            } catch (OutOfMemoryError e) {
                LogUtil.error("AudiencesView", "", e);
            }
        }
    }

    private void addIvView(View iv, int margin) {
        LayoutParams params = new LayoutParams(ViewUtils.dipToPx(30.0f), ViewUtils.dipToPx(30.0f));
        params.addRule(11);
        params.addRule(15);
        params.rightMargin = margin;
        addView(iv, params);
    }
}
