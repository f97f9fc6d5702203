/*
 * Holds string keys grouped by feature: comments, audio, canvas actions, ad buttons and more; an
 * instance only stores the FeedTextConfig passed to its constructor. Most values repeat the field
 * name with its first letter capitalized.
 */
package unnamed;

public class UiActionKeys {
    public static final String adLeftTitle = "AdLeftTitle";
    public static final String commentLike = "CommentLike";
    public static final String commentLikeSoOn = "CommentLikeSoOn";
    public static final String commentManyLike = "CommentManyLike";
    public static final String commentSortByHot = "CommentSortByHot";
    public static final String commentShareFriendComment = "CommentShareFriendComment";
    public static final String commentFriendComment = "CommentFriendComment";
    public static final String commentEssenceComment = "CommentEssenceComment";
    public static final String commentAllCommentReply = "CommentAllCommentReply";
    public static final String commentInterest = "CommentInterest";
    public static final String commentInterestSoOn = "CommentInterestSoOn";
    public static final String commentTenThousandInterest = "CommentTenThousandInterest";
    public static final String commentManyInterest = "CommentManyInterest";
    /**
     * UiStrings declares fields with the same names, audioFileNotExist, audioFileUrlNotExist and
     * audioPlayFail, but those hold display text while these hold key names.
     */
    public static final String audioFileNotExist = "AudioFileNotExist";
    public static final String audioFileUrlNotExist = "AudioFileUrlNotExist";
    public static final String audioPlayFail = "AudioPlayFail";
    /**
     * A separate key from audioFileNotExist; the two values differ by the Error suffix, so neither
     * can stand in for the other.
     */
    public static final String audioFileNotExistError = "AudioFileNotExistError";
    public static final String audioForwardQuickly = "AudioForwardQuickly";

    /**
     * Every value in the canvas group uses the CanvasUI prefix; for example, CanvasUIJoinedAlbum
     * sits beside CanvasUIJoinAlbum, and the two differ only by "ed".
     */
    public static final String canvasUILookUp = "CanvasUILookUp";
    public static final String canvasUIGiveBack = "CanvasUIGiveBack";
    public static final String canvasUIHighFive = "CanvasUIHighFive";
    public static final String canvasUIReply = "CanvasUIReply";
    public static final String canvasUIComment = "CanvasUIComment";
    public static final String canvasUIJoinAlbum = "CanvasUIJoinAlbum";
    public static final String canvasUIJoinedAlbum = "CanvasUIJoinedAlbum";
    public static final String canvasUIGift = "CanvasUIGift";

    public static final String advContainerLookUpMore = "AdvContainerLookUpMore";

    public static final String notTrace = "NotTrace";
    public static final String chooseReasonWhyYouNotInterest = "ChooseReasonWhyYouNotInterest";
    public static final String commitReasonWhyYouNotInterest = "CommitReasonWhyYouNotInterest";
    public static final String chooseSomeReason = "ChooseSomeReason";
    public static final String howManyReason = "HowManyReason";

    public static final String playing = "Playing";
    public static final String manyPeopleFeelGood = "ManyPeopleFeelGood";
    public static final String original = "Original";
    public static final String comeToPlayWithMe = "ComeToPlayWithMe";
    public static final String manyFriendPlaying = "ManyFriendPlaying";

    public static final String gifHotPicShow = "GifHotPicShow";
    /**
     * Unlike most keys here, this value and polymorphicPraiseListTitle keep a lowercase first
     * letter; string comparison is case-sensitive, so HighFiveSummary would be a different key.
     */
    public static final String highFiveSummary = "highFiveSummary";
    public static final String polymorphicPraiseListTitle = "polymorphicPraiseListTitle";
    public static final String netWorkDisable = "NetWorkDisable";
    public static final String adDownLoad = "AdDownLoad";
    public static final String adContinue = "AdContinue";
    public static final String adInstall = "AdInstall";
    public static final String adOpen = "AdOpen";
    public static final String liveVideoLeaveHint = "LiveVideoLeaveHint";
    /**
     * The static keys are readable without an instance; this field is set once and cannot be
     * reassigned.
     */
    final FeedTextConfig owner;

    public UiActionKeys(FeedTextConfig owner) {
        this.owner = owner;
    }
}
