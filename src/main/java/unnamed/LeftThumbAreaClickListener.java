package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.LeftPicArea;
import com.syteria.module.feedcomponent.ui.LeftThumbView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * Taps on the areas of a left-thumb card: the picture reports LEFT_THUMB_PIC, a name in the text
 * LEFT_THUMB_VIEW_NICKNAME with its uin, a link URL, and the rest of the text LEFT_THUMB.
 */
public class LeftThumbAreaClickListener implements SubAreaShell.OnAreaClickListener {
    final LeftThumbView view;

    public LeftThumbAreaClickListener(LeftThumbView view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.view = view;
    }

    @Override
    public void onAreaClick(SubAreaShell shell, TextCell cell) {
        if (this.view.elementClickListener == null) {
            return;
        }
        if (cell instanceof UserNameCell) {
            this.view.elementClickListener.onClick(this.view, FeedElement.LEFT_THUMB_VIEW_NICKNAME, this.view.feedPos, Long.valueOf(((UserNameCell) cell).getUin()));
        } else if (cell instanceof UrlCell) {
            UrlCell urlCell = (UrlCell) cell;
            this.view.elementClickListener.onClick(this.view, FeedElement.URL, this.view.feedPos, new ClickedLink(urlCell.getUrl(), urlCell.post, this.view.feedPos));
        } else if (shell.getArea() instanceof LeftPicArea) {
            this.view.elementClickListener.onClick(this.view, FeedElement.LEFT_THUMB_PIC, this.view.feedPos, this.view.leftThumbData);
        } else {
            this.view.elementClickListener.onClick(this.view, FeedElement.LEFT_THUMB, this.view.feedPos, this.view.leftThumbData);
        }
    }
}
