/*
 * A detail-page variant of FeedContentView that builds the text areas of a feed: an optional
 * title, then either a special forwarded summary or the plain summary, then an optional picture
 * caption. Each area is wrapped in a SubAreaShell from AreaManager, given margins, the view's
 * click listeners and this view as parent, and appended to areaShells in that order. When
 * showSummary is set, the last of the title, plain summary or picture shells gets a bottom margin.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;

import mqq.app.MobileQQ;

public class FeedDetailContentView extends FeedContentView {
    public FeedDetailContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedDetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedDetailContentView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void addTextAreas(BusinessFeedData feedData, boolean isForward, boolean showSummary, boolean noPic) {
        // Null feed data adds no areas.
        if (feedData != null) {
            CellTitleInfo title = feedData.getTitleInfoV2();
            SubAreaShell textAreaShell = null;
            boolean hasTitle = false;
            // A title is added only for feeds that are not forwarded and have a non-empty
            // displayTitle; hasTitle then changes the summary's top margin.
            if (!isForward && title != null && !TextUtils.isEmpty(title.displayTitle)) {
                textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getTitleArea(title, showSummary, title.uniKey, feedData.getFeedCommInfo().isBizRecomFeeds()));
                if (showSummary) {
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
            CellSummary summary = feedData.getCellSummaryV2();
            // For forwarded feeds whose feedsAttr has bit 524288 set, the summary uses displayStr
            // and a key that differs from summary.uniKey by the "superlike" suffix. This shell
            // gets no long-click listener and is not kept in textAreaShell, so it never receives
            // the bottom margin below.
            if (isForward && (feedData.getFeedCommInfo().feedsAttr & 524288) != 0 && !this.hideSummary && summary != null && !TextUtils.isEmpty(summary.displayStr)) {
                SubAreaShell superLikeShell = SubAreaShell.obtain(AreaManager.getInstance().getSummaryArea(summary, showSummary, summary.uniKey + "superlike"));
                superLikeShell.setMarginTop(AreaManager.dp6);
                superLikeShell.setMarginLeft(AreaManager.dp10);
                superLikeShell.setOnAreaClickListener(this.areaClickListener);
                superLikeShell.setParentView(this);
                this.areaShells.add(superLikeShell);
            } else if (!this.hideSummary && summary != null && !TextUtils.isEmpty(summary.summary)) {
                if (feedData.getCellLuckyMoney() != null) {
                    textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getSummaryAreaSimple(summary, showSummary, summary.uniKey, true));
                } else {
                    textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getSummaryAreaSimple(summary, showSummary, summary.uniKey, false));
                }
                // Example: showSummary true with a title gives dp6, showSummary true without a
                // title gives dp9, and showSummary false gives dp6.
                if (!showSummary || hasTitle) {
                    textAreaShell.setMarginTop(AreaManager.dp6);
                } else {
                    textAreaShell.setMarginTop(AreaManager.dp9);
                }
                textAreaShell.setMarginLeft(AreaManager.dp10);
                textAreaShell.setOnAreaClickListener(this.areaClickListener);
                textAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
                textAreaShell.setParentView(this);
                // Only the plain summary shell is given a max line count, here -1.
                textAreaShell.setMaxLine(-1);
                this.areaShells.add(textAreaShell);
            }
            CellPictureInfo picture = feedData.getPictureInfo();
            // The picture caption depends only on a non-empty displayStr, not on isForward or
            // hideSummary.
            if (picture != null && !TextUtils.isEmpty(picture.displayStr)) {
                textAreaShell = SubAreaShell.obtain(AreaManager.getInstance().getPictureArea(picture, showSummary, picture.uniKey, false));
                textAreaShell.setMarginTop(AreaManager.dp6);
                textAreaShell.setMarginLeft(AreaManager.dp10);
                textAreaShell.setOnAreaClickListener(this.areaClickListener);
                textAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
                textAreaShell.setParentView(this);
                this.areaShells.add(textAreaShell);
            }
            // Example: with both a title and a picture and noPic false, the picture shell gets a
            // bottom margin of dp10; with noPic true it gets dp5.
            if (showSummary && textAreaShell != null) {
                textAreaShell.setMarginBottom(noPic ? AreaManager.dp5 : AreaManager.dp10);
            }
        }
    }
}
