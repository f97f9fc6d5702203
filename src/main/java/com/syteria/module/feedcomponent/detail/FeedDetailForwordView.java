/*
 * A detail-page variant of FeedForwardView that lays out the text areas of a feed as
 * SubAreaShells: an optional title, one summary area, then an optional picture caption. Each shell
 * comes from AreaManager and gets margins, the view's click listeners and this view as parent,
 * then is appended to areaShells in that order. When isDetail is set, the last title, plain
 * summary or picture shell also gets a bottom margin that depends on noPic.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.FeedForwardView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;

import mqq.app.MobileQQ;

public class FeedDetailForwordView extends FeedForwardView {
    public FeedDetailForwordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedDetailForwordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedDetailForwordView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void addTextAreas(BusinessFeedData mFeedData, boolean mIsForward, boolean isDetail, boolean noPic) {
        // Null feed data adds no areas.
        if (mFeedData != null) {
            CellTitleInfo title = mFeedData.getTitleInfoV2();
            SubAreaShell textAreaShell = null;
            boolean hasTitle = false;
            // A title is added only for feeds that are not forwarded and have a non-empty
            // displayTitle; hasTitle then changes the summary's top margin.
            if (!mIsForward && title != null && !TextUtils.isEmpty(title.displayTitle)) {
                textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getTitleArea(title, isDetail, title.uniKey, mFeedData.getFeedCommInfo().isBizRecomFeeds()));
                // Detail mode puts dp9 above the title and other modes dp6.
                if (isDetail) {
                    textAreaShell.setMarginTop(AreaManager.dp9);
                } else {
                    textAreaShell.setMarginTop(AreaManager.dp6);
                }
                textAreaShell.setMarginLeft(AreaManager.dp10);
                textAreaShell.setOnAreaClickListener(this.areaClickListener);
                textAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
                textAreaShell.setParentView(this);
                this.areaShells.add(textAreaShell);
                hasTitle = true;
            }
            CellSummary summary = mFeedData.getCellSummaryV2();
            // Forwarded feeds whose feedsAttr has bit 524288 set get a summary keyed by
            // summary.uniKey plus "superlike". This shell has no long-click listener and is not
            // stored in textAreaShell, so the bottom margin below never reaches it.
            if (mIsForward && (mFeedData.getFeedCommInfo().feedsAttr & 524288) != 0 && !this.hideSummary && summary != null && !TextUtils.isEmpty(summary.displayStr)) {
                SubAreaShell superLikeShell = SubAreaShell.obtain(AreaManager.getInstance().getSummaryArea(summary, isDetail, summary.uniKey + "superlike"));
                superLikeShell.setMarginTop(AreaManager.dp6);
                superLikeShell.setMarginLeft(AreaManager.dp10);
                superLikeShell.setOnAreaClickListener(this.areaClickListener);
                superLikeShell.setParentView(this);
                this.areaShells.add(superLikeShell);
            } else if (!this.hideSummary && summary != null && !TextUtils.isEmpty(summary.displayStr)) {
                textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getSummaryAreaSimple(summary, isDetail, summary.uniKey, true));
                // Example: isDetail true with a title gives dp6, isDetail true without one gives
                // dp9, and isDetail false gives dp6.
                if (!isDetail || hasTitle) {
                    textAreaShell.setMarginTop(AreaManager.dp6);
                } else {
                    textAreaShell.setMarginTop(AreaManager.dp9);
                }
                textAreaShell.setMarginLeft(AreaManager.dp10);
                textAreaShell.setOnAreaClickListener(this.areaClickListener);
                textAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
                textAreaShell.setParentView(this);
                textAreaShell.setMaxLine(-1);
                this.areaShells.add(textAreaShell);
            }
            CellPictureInfo picture = mFeedData.getPictureInfo();
            // The picture caption depends only on a non-empty displayStr, not on mIsForward or
            // hideSummary.
            if (picture != null && !TextUtils.isEmpty(picture.displayStr)) {
                textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getPictureArea(picture, isDetail, picture.uniKey, false));
                textAreaShell.setMarginTop(AreaManager.dp6);
                textAreaShell.setMarginLeft(AreaManager.dp10);
                textAreaShell.setOnAreaClickListener(this.areaClickListener);
                textAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
                textAreaShell.setParentView(this);
                this.areaShells.add(textAreaShell);
            }
            // Example: with only a summary and noPic true, the summary shell gets a bottom margin
            // of dp5; if a picture caption follows, that shell gets it instead.
            if (isDetail && textAreaShell != null) {
                textAreaShell.setMarginBottom(noPic ? AreaManager.dp5 : AreaManager.dp10);
            }
        }
    }
}
