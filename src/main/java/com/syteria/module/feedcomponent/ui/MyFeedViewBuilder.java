/*
 * Fills the parts of a FeedView from a BusinessFeedData with static helpers. bindFeedView opens
 * with beginBind, resolves a cell id from the action type, and then binds the forwarded original,
 * the feed's own content, comments, title, recommendation header, operation bar and goods, before
 * ending with endBind. The order matters: bindTitle needs the picture flag returned by
 * bindOriginalFeed, and bindOperation needs the empty-comment flag returned by bindComment.
 * buildPictureInfos converts pictures, video, music or a gift into FeedPictureInfo arrays for both
 * content bindings. Several helpers read FeedEnv and FeedGlobalEnv, and bindFeedContent writes a
 * left thumb back into the data.
 */
package com.syteria.module.feedcomponent.ui;

import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellGiftInfo;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.MusicInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class MyFeedViewBuilder
{
    public MyFeedViewBuilder()
    {
        // references a class outside this dex to avoid class pre-verification
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    /**
     * Picks a single source by priority: the picture list first, then video, then music cover,
     * then gift image. It returns null when none applies. Each picture item needs non-null
     * currentUrl and bigUrl, which are dereferenced without checks.
     */
    static FeedPictureInfo[] buildPictureInfos(CellPictureInfo pictureInfo, VideoInfo videoInfo, MusicInfo musicInfo, CellGiftInfo giftInfo)
    {
        FeedPictureInfo[] infos = null;

        if (pictureInfo != null && pictureInfo.pics != null && pictureInfo.pics.size() > 0)
        {
            infos = new FeedPictureInfo[pictureInfo.pics.size()];

            for (int i = 0; i < infos.length; ++i)
            {
                PictureItem item = (PictureItem)pictureInfo.pics.get(i);
                PictureUrl currentUrl = item.currentUrl;
                FeedPictureInfo.ImageType normalType = FeedPictureInfo.ImageType.NORMAL;
                FeedPictureInfo.ImageType baseType;

                if (!item.isGoldenCudgel() && !FeedViewBuilder.isGoldenCudgel(item.currentUrl))
                {
                    baseType = normalType;
                }
                else
                {
                    baseType = FeedPictureInfo.ImageType.IMAGE_GOLDEN_CUDGEL;
                }

                FeedPictureInfo.ImageType imageType;

                // A picture type of 2 on either the URL or the item makes the entry a GIF, which
                // overrides the golden cudgel type; a golden cudgel item with type 2 therefore
                // becomes IMAGE_GIF.
                if (currentUrl.pictureType != 2 && item.type != 2)
                {
                    imageType = baseType;
                }
                else
                {
                    imageType = FeedPictureInfo.ImageType.IMAGE_GIF;
                }

                // The URL array repeats the current URL twice and then gives the big URL.
                infos[i] = new FeedPictureInfo(imageType, currentUrl, item.pivotXRate, item.pivotYRate, item.actiontype, item.actionurl, new String[] {item.currentUrl.url, item.currentUrl.url, item.bigUrl.url});

                if (item.photoTag != null && infos[i] != null)
                {
                    infos[i].setPhotoTag(item.photoTag);
                }
            }
        }
        else if (videoInfo != null && videoInfo.currentUrl != null)
        {
            infos = new FeedPictureInfo[] {new FeedPictureInfo(FeedPictureInfo.ImageType.VIDEO, videoInfo.currentUrl)};
        }
        else if (musicInfo != null && musicInfo.coverUrl != null)
        {
            infos = new FeedPictureInfo[] {new FeedPictureInfo(FeedPictureInfo.ImageType.MUSIC, musicInfo.coverUrl)};
        }
        else if (giftInfo != null && !TextUtils.isEmpty(giftInfo.smallGiftUrl))
        {
            // The gift entry gets a PictureUrl with zero width and height, and bigGitUrl is passed
            // separately.
            infos = new FeedPictureInfo[] {new FeedPictureInfo(new PictureUrl(giftInfo.smallGiftUrl, 0, 0), giftInfo.bigGitUrl)};
        }

        return infos;
    }

    /**
     * Binds the forwarded original into the original-content area and returns true only when that
     * original has a left-thumb picture or a first picture entry with a non-empty URL.
     */
    static boolean bindOriginalFeed(BusinessFeedData data, FeedView view, int feedMode)
    {
        boolean result = false;
        FeedContent content = view.getOriginalContent();
        BusinessFeedData originalInfo = data.getOriginalInfo();

        // When bit 1 of showMask is set, or there is no original, the content is only refreshed
        // and nothing new is bound.
        if ((data.getFeedCommInfo().showMask & 1L) > 0L)
        {
            content.refresh();
        }
        else if (originalInfo != null)
        {
            CellLeftThumb leftThumb = originalInfo.getLeftThumb();
            FeedViewBuilder.bindLeftThumbInfo(content, leftThumb, true);
            boolean hasThumbPicture = hasLeftThumbPicture(leftThumb);
            FeedPictureInfo[] infos = buildPictureInfos(originalInfo.getPictureInfo(), originalInfo.getVideoInfo(), originalInfo.getMusicInfo(), originalInfo.getGiftInfo());
            boolean hasPicture = false;

            // Only the first entry is checked; a video, music or gift entry counts as well,
            // because buildPictureInfos puts it at index 0.
            if (infos != null && infos.length > 0 && infos[0] != null)
            {
                PictureUrl url = infos[0].getPictureUrl();

                if (url != null && !TextUtils.isEmpty(url.url))
                {
                    hasPicture = true;
                }
            }

            content.setFeedMode(feedMode);
            content.setPictureInfos(infos);
            content.setAudioInfo(originalInfo.getAudioInfo());
            content.setForwardContent(true);
            content.setContentEnabled(true);
            // The cell id and feed data come from the outer feed, not from the original.
            content.setCellId(data.getIdInfo().cellId);
            content.setFeedData(data);
            content.refresh();

            if (hasPicture || hasThumbPicture)
            {
                result = true;
            }
        }
        else
        {
            content.refresh();
        }

        return result;
    }

    /**
     * Binds the feed's own content area and returns whether it shows a picture list or a
     * left-thumb picture. Unlike bindOriginalFeed, any non-empty info array counts as a picture
     * here, without a URL check.
     */
    static boolean bindFeedContent(BusinessFeedData data, FeedView view, int feedMode, String cellId)
    {
        FeedContent content = view.getContent();
        CellLeftThumb leftThumb = data.getLeftThumb();
        FeedPictureInfo[] infos = buildPictureInfos(data.getPictureInfo(), data.getVideoInfo(), data.getMusicInfo(), data.getGiftInfo());
        content.setFeedMode(feedMode);
        content.setPictureInfos(infos);
        content.setAudioInfo(data.getAudioInfo());
        boolean hasPicture;

        if (infos != null && infos.length > 0)
        {
            hasPicture = true;
        }
        else
        {
            hasPicture = false;
        }

        content.setForwardContent(false);
        content.setCellId(cellId);
        content.setFeedData(data);
        content.setContentEnabled(true);
        FeedPictureInfo giftPicture = null;

        // A gift feed is shown through a left thumb, which is created when missing and is stored
        // back on data, so data is changed by this call.
        if (data.getGiftInfo() != null && !TextUtils.isEmpty(data.getGiftInfo().smallGiftUrl))
        {
            if (leftThumb == null)
            {
                leftThumb = new CellLeftThumb();
            }

            leftThumb.setSummary(data.getGiftInfo().giftDesc);

            // The gift name is used as the summary when giftDesc leaves it empty.
            if (TextUtils.isEmpty(leftThumb.getSummary()))
            {
                leftThumb.setSummary(data.getGiftInfo().giftName);
            }

            // In feed mode 3 the first picture is not copied onto the thumb.
            if (feedMode != 3 && data.getPictureInfo() != null && data.getPictureInfo().pics != null && data.getPictureInfo().pics.size() > 0)
            {
                leftThumb.setPictureItem((PictureItem)data.getPictureInfo().pics.get(0));
            }

            leftThumb.setActionType(data.getFeedCommInfo().actiontype);
            data.setLeftThumb(leftThumb);

            // the gift picture is shown through the left thumb instead of the picture list
            if (hasPicture)
            {
                // infos[0] is whatever buildPictureInfos put first: the first picture when
                // pictures exist, otherwise a video, music or gift entry.
                giftPicture = infos[0];
                content.setPictureInfos((FeedPictureInfo[])null);
                hasPicture = false;
            }
        }

        // The thumb's own picture is set first and then replaced by giftPicture when that is
        // non-null.
        bindLeftThumb(content, leftThumb, giftPicture);
        boolean hasThumbPicture = hasLeftThumbPicture(leftThumb);
        bindPsvAdv(content, data);

        content.refresh();

        return hasPicture || hasThumbPicture;
    }

    /**
     * Sets the title's action flags and passes the original-picture flag on only in feed mode 3.
     */
    static void bindTitle(BusinessFeedData data, FeedView view, int feedMode, boolean hasOriginalPicture)
    {
        FeedTitle title = view.getTitle();
        boolean canComment;

        // The comment flag is true when either the normal or the refer variant allows it; the
        // reply flag works the same way.
        if (data.getLocalInfo().canComment || data.getLocalInfo().canReferComment)
        {
            canComment = true;
        }
        else
        {
            canComment = false;
        }

        title.setCanComment(canComment);
        boolean canReply;

        if (data.getLocalInfo().canReply || data.getLocalInfo().canReferReply)
        {
            canReply = true;
        }
        else
        {
            canReply = false;
        }

        title.setCanReply(canReply);
        title.setCanReturnGift(data.getLocalInfo().canReturnGift);
        title.setCanLookUp(data.getLocalInfo().canLookUp);

        boolean showOriginalPicture;

        if (feedMode == 3 && hasOriginalPicture)
        {
            showOriginalPicture = true;
        }
        else
        {
            showOriginalPicture = false;
        }

        title.setHasOriginalPicture(showOriginalPicture);
        title.setFeedData(data, true, false);
        title.refresh();
    }

    /**
     * Sub-feeds are skipped entirely, so their header is neither filled nor refreshed.
     */
    static void bindRecommHeader(FeedRecommHeader header, BusinessFeedData data)
    {
        boolean isHotRecomm = false;

        if (!data.isSubFeed)
        {
            int singlePicAdvStyle = data.getSinglePicAdvStyle();

            // The style is applied only when positive, so a zero or negative value keeps the
            // header's current style.
            if (singlePicAdvStyle > 0)
            {
                header.setStyle(singlePicAdvStyle);
            }

            header.setHeaderData(data.getRecommHeader(), true);
            header.setFeedAttr(data.getFeedCommInfo().feedsAttr, data.isSubFeed);
            header.setHasCustomDropdownList(data.hasCustomDropList());
            boolean hideDropdownList;

            // The dropdown list is hidden exactly when the feed has no custom dropdown list.
            if (data.hasCustomDropList())
            {
                hideDropdownList = false;
            }
            else
            {
                hideDropdownList = true;
            }

            header.setNeedHideDropdownListForBizRecomContainer(hideDropdownList);

            // Hot-recommendation and Qboss purchase feeds both set the hot flag.
            if (data.getFeedCommInfo().isHotRecommFeed() || data.getFeedCommInfo().isQbossPurchaseFeeds())
            {
                isHotRecomm = true;
            }

            header.setIsHotRecommFeed(isHotRecomm);
            header.refresh();
        }
    }

    /**
     * Shows the feed's comments, or the original's comments when its own list is null or empty,
     * and returns true when neither has any.
     */
    static boolean bindComment(BusinessFeedData data, FeedView view)
    {
        boolean noComment = true;
        CellCommentInfo commentInfo = data.getCommentInfoV2();

        if (commentInfo == null || commentInfo.comments == null || commentInfo.comments.size() == 0)
        {
            if (data.getOriginalInfo() == null)
            {
                commentInfo = null;
            }
            else
            {
                commentInfo = data.getOriginalInfo().getCommentInfoV2();
            }
        }

        FeedComment comment = view.getComment();
        // The comment mode comes from FeedEnv, not from the mode passed to bindFeedView.
        int feedMode = FeedEnv.getInstance().getFeedMode();

        if (commentInfo != null && commentInfo.comments != null && commentInfo.comments.size() != 0)
        {
            noComment = false;
        }

        if (noComment)
        {
            comment.setShowComment(false);
        }
        else
        {
            comment.setShowComment(true);
            comment.setExpandAll(true);
            comment.setShowReplyButton(false);
            comment.setFeedMode(feedMode);
            comment.setFeedData(data);
            comment.setCommentInfo(commentInfo, true);
            comment.refresh();
        }

        return noComment;
    }

    public static void bindFeedView(AbsFeedView absFeedView, BusinessFeedData data, boolean flag)
    {
        FeedView view = (FeedView)absFeedView;
        view.beginBind();
        int feedMode = FeedEnv.getInstance().getFeedMode();
        String cellId = "";

        // Action type 0 uses the feed's own cell id, action type 1 uses the original's cell id
        // (null without an original), and any other type leaves the id empty.
        switch (data.getFeedCommInfo().actiontype)
        {
            case 0:
                cellId = String.valueOf(data.getIdInfo().cellId);
                break;

            case 1:
                cellId = data.getOriginalInfo() == null ? null : data.getOriginalInfo().getIdInfo().cellId;
                break;

            default:
                break;
        }

        // Must run before bindTitle, which consumes its result.
        boolean hasOriginalPicture = bindOriginalFeed(data, view, feedMode);
        bindFeedContent(data, view, feedMode, cellId);
        // Must run before bindOperation, which receives whether there are no comments.
        boolean noComment = bindComment(data, view);
        bindTitle(data, view, feedMode, hasOriginalPicture);
        bindRecommHeader(view.getRecommHeader(), data);
        bindOperation(view.getOperation(), data, noComment);
        bindGoods(view.getGoods(), data, feedMode);

        view.endBind();
    }

    public static void bindLeftThumb(FeedContent content, CellLeftThumb thumb, FeedPictureInfo info)
    {
        if (thumb != null)
        {
            thumb.getParseTitle();
            thumb.getParseSummary();
            content.setLeftThumb(thumb);
            content.setPictureInfo(thumb.getPictureInfo());
        }

        if (info != null)
        {
            content.setPictureInfo(info);
        }
    }

    public static void bindPsvAdv(FeedContent content, BusinessFeedData data)
    {
        CellQbossPsvAdv psvAdv = data.getCellQbossPsvAdv();
        content.setPsvAdv(psvAdv);

        if (psvAdv != null)
        {
            content.setPsvAdvPicture(psvAdv.getPictureInfo());
            content.setPsvAdvBackground(psvAdv.getBackgdPictureInfo());
            content.setPsvAdvFloatPicture(psvAdv.getFloatPictureInfo());
        }
    }

    /**
     * Fills the operation bar. For permission, refer and remark info, the original's value is used
     * when an original exists and has it, and the feed's own value otherwise.
     */
    static void bindOperation(FeedOperation operation, BusinessFeedData data, boolean noComment)
    {
        operation.setFeedData(data);

        if (data.getOriginalInfo() != null && data.getOriginalInfo().getPermissionInfoV2() != null)
        {
            operation.setPermissionInfo(data.getOriginalInfo().getPermissionInfoV2());
        }
        else
        {
            operation.setPermissionInfo(data.getPermissionInfoV2());
        }

        if (data.getOriginalInfo() != null && data.getOriginalInfo().getReferInfoV2() != null)
        {
            operation.setReferInfo(data.getOriginalInfo().getReferInfoV2());
        }
        else
        {
            operation.setReferInfo(data.getReferInfoV2());
        }

        if (data.getOriginalInfo() != null && data.getOriginalInfo().getRemarkInfoV2() != null)
        {
            operation.setRemarkInfo(data.getOriginalInfo().getRemarkInfoV2());
        }
        else
        {
            operation.setRemarkInfo(data.getRemarkInfoV2());
        }

        FeedGlobalEnv.getInstance();

        // When the global flag is set, the title's user list becomes like entries built with 0 and
        // null alongside userNum; with no title info, nothing is set. Otherwise the title info is
        // passed through unchanged.
        if (FeedGlobalEnv.enabled)
        {
            CellTitleInfo titleInfo = data.getTitleInfoV2();

            if (titleInfo != null)
            {
                ArrayList likeMen = new ArrayList();

                if (titleInfo.userList != null)
                {
                    for (User user : (List<User>)titleInfo.userList)
                    {
                        likeMen.add(new CellLikeInfo.LikeMan(user, 0, null));
                    }
                }

                operation.setLikeMen(likeMen, titleInfo.userNum);
            }
        }
        else
        {
            operation.setTitleInfo(data.getTitleInfoV2());
        }

        operation.setNoComment(noComment);
        operation.refresh();
    }

    static void bindGoods(FeedGoods goods, BusinessFeedData data, int feedMode)
    {
        // Bit 2048 of feedsAttr marks a goods feed; only then is the first precalculated picture
        // used as the goods image.
        if ((data.getFeedCommInfo().feedsAttr & 2048L) != 0L)
        {
            FeedPictureInfo[] infos = DataPreCalculateHelper.calculatePictureInfos(data, feedMode);

            if (infos != null && infos.length > 0)
            {
                goods.setGoodsPicture(infos[0]);
                goods.setCellPictureInfo(data.getPictureInfo());
            }
        }

        // Goods are refreshed for every feed, including ones without the goods bit.
        goods.refreshGoods();
    }

    /**
     * True only when the thumb has a picture item whose current URL is non-null and non-empty.
     */
    static boolean hasLeftThumbPicture(CellLeftThumb thumb)
    {
        boolean result = false;

        if (thumb != null)
        {
            PictureItem pictureItem = thumb.getPictureItem();

            if (pictureItem != null && pictureItem.currentUrl != null && !TextUtils.isEmpty(pictureItem.currentUrl.url))
            {
                result = true;
            }
        }

        return result;
    }
}
