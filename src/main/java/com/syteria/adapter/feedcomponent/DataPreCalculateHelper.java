package com.syteria.adapter.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellForwardListInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

import mqq.app.MobileQQ;

/**
 * Prepares, once per feed, the texts the feed views draw and the keys their areas are cached
 * under, so that binding a view does no text work. The texts keep the server's markup; the text
 * cells parse it when drawn.
 */
public class DataPreCalculateHelper {
    public DataPreCalculateHelper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void preCalculate(BusinessFeedData data) {
        if (data == null || data.hasCalculate) {
            return;
        }
        String feedsKey = data.getFeedCommInfo().feedskey;
        CellSummary summary = data.getCellSummaryV2();
        if (summary != null) {
            summary.displayStr = summary.summary;
            summary.uniKey = feedsKey + "_summary";
        }
        CellTitleInfo title = data.getTitleInfoV2();
        if (title != null) {
            title.displayTitle = title.title;
            title.uniKey = feedsKey + "_title";
        }
        CellPictureInfo picture = data.getPictureInfo();
        if (picture != null) {
            picture.displayStr = picture.desc;
            picture.uniKey = feedsKey + "_picture";
        }
        CellLikeInfo like = data.getLikeInfoV2();
        if (like != null) {
            like.calculateDisplayStr(feedsKey, data.getFeedCommInfo().isQbossPurchaseFeeds());
        }
        CellForwardListInfo forward = data.getCellForwardInfo();
        if (forward != null && forward.fwdmans != null) {
            forward.displayStr = CellLikeInfo.joinNickNames(forward.fwdmans);
        }
        if (data.cellCommentInfo != null && data.cellCommentInfo.comments != null) {
            for (Comment comment : data.cellCommentInfo.comments) {
                preCalculateContent(comment);
                preCalculateDisplay(comment);
            }
        }
        if (data.getOriginalInfo() != null) {
            preCalculate(data.getOriginalInfo());
        }
        data.hasCalculate = true;
    }

    /**
     * The comment's text and the key of its area.
     */
    public static void preCalculateContent(Comment comment) {
        if (comment == null) {
            return;
        }
        comment.displayStr = comment.comment;
        comment.uniKey = comment.feedKey + "_" + comment.commentid;
    }

    /**
     * The replies' texts and keys.
     */
    public static void preCalculateDisplay(Comment comment) {
        if (comment == null || comment.replies == null) {
            return;
        }
        for (Reply reply : comment.replies) {
            if (reply != null) {
                reply.displayStr = reply.content;
                reply.uinKey = comment.uniKey + "_" + reply.replyId;
            }
        }
    }
}
