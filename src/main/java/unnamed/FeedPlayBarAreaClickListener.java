/*
 * Turns a tap inside a play bar's text area into an element click on the play bar's listener,
 * picking the element from the runtime type of the TextCell that was hit. A tap that hits no cell
 * falls back to the shell's own performClick. Every branch requires playBarView.clickListener to
 * be set and reports playBarView.feedPos as the position.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedPlayBarView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedPlayBarAreaClickListener implements SubAreaShell.OnAreaClickListener {
    final FeedPlayBarView playBarView;

    public FeedPlayBarAreaClickListener(FeedPlayBarView feedPlayBarView) {
        playBarView = feedPlayBarView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAreaClick(SubAreaShell subAreaShell, TextCell textCell) {
        // A null cell means the tap missed every text cell. The shell's performClick then runs,
        // but only when the play bar has a listener.
        if (textCell == null) {
            if (playBarView.clickListener != null) {
                subAreaShell.performClick();
            }
        } else if (playBarView.clickListener != null) {
            if (textCell instanceof UserNameCell) {
                playBarView.clickListener.onClick(playBarView, FeedElement.FRIEND_NICKNAME, playBarView.feedPos, ((UserNameCell) textCell).getUin());
            } else if (textCell instanceof UrlCell) {
                UrlCell urlCell = (UrlCell) textCell;
                // URL cells with action 2 are reported as a CONTENT click carrying the feed
                // position. Any other action reports the URL wrapped in a ClickedLink, together
                // with the cell's post and the feed position.
                if (urlCell.getAction() == 2) {
                    playBarView.clickListener.onClick(playBarView, FeedElement.CONTENT, playBarView.feedPos, Integer.valueOf(playBarView.feedPos));
                } else {
                    playBarView.clickListener.onClick(playBarView, FeedElement.URL, playBarView.feedPos, new ClickedLink(urlCell.getUrl(), urlCell.post, playBarView.feedPos));
                }
            } else if (textCell instanceof ColorTextCell) {
                // Colour-text cells report a CONTENT click only when their type is 5; cells of
                // other types are ignored.
                if (textCell.getType() == 5) {
                    playBarView.clickListener.onClick(playBarView, FeedElement.CONTENT, playBarView.feedPos, Integer.valueOf(playBarView.feedPos));
                }
            } else {
                // Any other cell type reports NOTHING, with the feed position as the extra
                // argument.
                playBarView.clickListener.onClick(playBarView, FeedElement.NOTHING, playBarView.feedPos, Integer.valueOf(playBarView.feedPos));
            }
        }
    }
}
