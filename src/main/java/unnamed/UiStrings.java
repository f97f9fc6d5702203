/*
 * Holds fixed Chinese display strings for feed UI, such as comments, ad buttons, audio errors and
 * praise counts, as static constants; some are fragments or templates to be combined with numbers
 * or names. An instance only keeps the FeedTextConfig it was built with.
 */
package unnamed;

public class UiStrings {
    public static final String ad = "广告";
    public static final String audioFileNotExist = "音频文件不存在";
    public static final String audioFileUrlNotExist = "音频文件URL地址不存在";
    public static final String audioPlayFail = "播放语音文件失败，请稍后重试";
    public static final String chooseReasonWhyNotInterest = "选择你不感兴趣的原因";
    public static final String chosen = "已选择";
    public static final String clickToForward = "点击秒转，即刻转发";
    public static final String comeToPlayWithMe = "来空间和我一起玩耍吧~";
    public static final String comment = "评论";
    public static final String commentReplyCountSuffix = "条评论回复";
    public static final String commitReason = "提交原因";
    public static final String continueDownload = "继续下载";
    public static final String downloadNow = "立即下载";
    public static final String essenceComment = "精华评论";
    /**
     * feelGood and feelGoodLower hold identical text, as do wait and waitLower, so choosing either
     * name gives the same output.
     */
    public static final String feelGood = "觉得很赞";
    public static final String feelGoodLower = "觉得很赞";
    public static final String fileNotExist = "文件不存在";
    public static final String friendComment = "好友评论";
    public static final String friendsPlayingSuffix = "个好友在玩";
    public static final String giveBack = "回赠";
    public static final String highFive = "击掌";
    public static final String highFiveBackToFriend = "击个掌回应好友";
    /**
     * The {nickname} placeholder is plain text here; nothing in this class replaces it, so callers
     * must substitute it before display.
     */
    public static final String highFiveToNickname = "向{nickname}击掌了";
    public static final String install = "安装";
    public static final String interest = "感兴趣";
    /**
     * A String.format template taking one integer: String.format(interestCountFormat, 3) yields
     * 等3人感兴趣, while a non-integer argument makes format throw IllegalFormatConversionException.
     */
    public static final String interestCountFormat = "等%d人感兴趣";
    public static final String liveVideoLeaveHint = "主播暂时离开,请不要走开";
    public static final String longPressHint = "长按试试，表态新玩法~";
    public static final String network = "网络连接不可用";
    public static final String noTraceLeft = "没有留下痕迹";
    public static final String open = "打开";
    public static final String original = "原创";
    public static final String pass = "通过";
    public static final String passed = "已通过";
    public static final String peopleFeelGood = "人觉得很赞";
    public static final String personalFeelGood = "个人觉得很赞";
    public static final String playing = "在玩";
    public static final String quickLikeCommentHint = "长按或双击评论可快速点赞";
    /**
     * Suffixes such as this one, commentReplyCountSuffix and friendsPlayingSuffix start with no
     * number, so a count is prepended: 2 + reasonCountSuffix gives 2个原因.
     */
    public static final String reasonCountSuffix = "个原因";
    public static final String reply = "回复";
    public static final String shareMoveHere = "分享搬家到这里啦~";
    public static final String sharedFriendComment = "共享人的好友评论";
    /**
     * The only value in Latin letters; it matches its own field name.
     */
    public static final String show = "show";
    public static final String sortByHot = "按热度";
    public static final String tenThousandInterest = "万人感兴趣";
    public static final String thanks = "答谢";
    public static final String view = "查看";
    public static final String viewMore = "查看更多";
    public static final String wait = "等";
    public static final String waitLower = "等";
    final FeedTextConfig owner;

    public UiStrings(FeedTextConfig owner) {
        this.owner = owner;
    }
}
