/*
 * Routes a tap on a picture-and-text card to the card's element click listener, choosing the
 * reported element from the anonymity field of the card's CellBottomRecomm. The listener holds
 * only the card reference. It reads the recommendation, listener, position and flags through
 * FeedPicTextCardView's static accessors at click time, so each report reflects the card's state
 * when tapped. Nothing is reported when the card has no recommendation or no element listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedPicTextCardClickListener implements View.OnClickListener {
    /**
     * The card whose state is read on every click; it is set once in the constructor.
     */
    final FeedPicTextCardView cardView;

    public FeedPicTextCardClickListener(FeedPicTextCardView feedPicTextCardView) {
        cardView = feedPicTextCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The recommendation and the element listener must both be non-null, or the tap is dropped
        // without a report.
        if (FeedPicTextCardView.getRecomm(cardView) != null) {
            if (FeedPicTextCardView.getElementClickListener(cardView) != null) {
                if (FeedPicTextCardView.getRecomm(cardView).anonymity == CellBottomRecomm.TYPE_ADV) {
                    FeedPicTextCardView.getElementClickListener(cardView).onClick(cardView, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV, FeedPicTextCardView.getFeedPosition(cardView), Boolean.valueOf(FeedPicTextCardView.isSpecialType(cardView)));
                } else if (FeedPicTextCardView.getRecomm(cardView).anonymity == CellBottomRecomm.TYPE_EVENT_TAG) {
                    // For event tags, the extra argument depends on where the tag sits. It is the
                    // feed data when isEventTagInOriginalArea is true, and otherwise the boxed
                    // isSpecialType flag that the other branches pass.
                    if (FeedPicTextCardView.isEventTagInOriginalArea(cardView)) {
                        FeedPicTextCardView.getElementClickListener(cardView).onClick(cardView, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG, FeedPicTextCardView.getFeedPosition(cardView), FeedPicTextCardView.getFeedData(cardView));
                    } else {
                        FeedPicTextCardView.getElementClickListener(cardView).onClick(cardView, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG, FeedPicTextCardView.getFeedPosition(cardView), Boolean.valueOf(FeedPicTextCardView.isSpecialType(cardView)));
                    }
                } else if (FeedPicTextCardView.getRecomm(cardView).anonymity == CellBottomRecomm.TYPE_PHOTO) {
                    FeedPicTextCardView.getElementClickListener(cardView).onClick(cardView, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO, FeedPicTextCardView.getFeedPosition(cardView), Boolean.valueOf(FeedPicTextCardView.isSpecialType(cardView)));
                } else {
                    // Any anonymity value other than TYPE_ADV, TYPE_EVENT_TAG or TYPE_PHOTO is
                    // also reported as the event-tag element, with the isSpecialType flag.
                    FeedPicTextCardView.getElementClickListener(cardView).onClick(cardView, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG, FeedPicTextCardView.getFeedPosition(cardView), Boolean.valueOf(FeedPicTextCardView.isSpecialType(cardView)));
                }
            }
        }
    }
}
