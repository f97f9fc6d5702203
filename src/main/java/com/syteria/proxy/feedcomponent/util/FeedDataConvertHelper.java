package com.syteria.proxy.feedcomponent.util;

import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_reply;
import NS_MOBILE_FEEDS.s_user;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Turns the protocol's feed structs into the feed model. Each method gives null for null.
 */
public class FeedDataConvertHelper {
    public FeedDataConvertHelper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static User convertUser(s_user source) {
        if (source == null) {
            return null;
        }
        User user = new User();
        user.uin = source.uin;
        user.nickName = source.nickname;
        user.timestamp = source.timestamp;
        user.from = source.from;
        user.uinKey = source.uinkey;
        user.logo = source.logo;
        // the answer's user carries no famous-space medal: an empty one, which the picture viewer's report reads
        user.famousSpaceMedal = new UserMedal();
        return user;
    }

    /**
     * The comment and its replies; feedKey tells which feed the comment belongs to.
     */
    public static Comment convertComment(s_commment source, String feedKey) {
        if (source == null) {
            return null;
        }
        Comment comment = new Comment();
        comment.commentid = source.commentid;
        comment.comment = source.content;
        comment.time = source.date;
        comment.replyNum = source.replynum;
        comment.user = convertUser(source.user);
        comment.feedKey = feedKey;
        if (source.replys != null) {
            comment.replies = new ArrayList<Reply>(source.replys.size());
            for (Object item : source.replys) {
                comment.replies.add(convertReply((s_reply) item));
            }
        }
        return comment;
    }

    public static Reply convertReply(s_reply source) {
        if (source == null) {
            return null;
        }
        Reply reply = new Reply();
        reply.replyId = source.replyid;
        reply.content = source.content;
        reply.date = source.date;
        reply.user = convertUser(source.user);
        reply.targetUser = convertUser(source.target);
        return reply;
    }

    public static VideoInfo convertToVideoInfo(cell_video source) {
        if (source == null) {
            return null;
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.videoId = source.videoid;
        videoInfo.videoUrl = new VideoUrl(source.videourl);
        if (source.coverurl != null) {
            videoInfo.coverUrl = new PictureUrl(source.coverurl.url, source.coverurl.width, source.coverurl.height);
        }
        videoInfo.videoTime = source.videotime;
        videoInfo.width = source.width;
        videoInfo.height = source.height;
        videoInfo.fileType = source.filetype;
        videoInfo.videoType = source.videotype;
        return videoInfo;
    }
}
