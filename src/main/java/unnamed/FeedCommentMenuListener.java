/*
 * Handles taps on the action sheet shown for a clicked comment. Button 0 records the click, starts
 * a reply to the stored comment at the stored position, and dismisses the processor's action
 * sheet. After any tap, whichever button it was, the sheet is released from the activity's content
 * view.
 */
package unnamed;

import android.view.View;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class FeedCommentMenuListener implements ActionSheet.OnButtonClickListener {
    final BaseFeedClickProcessor processor;
    final ClickedComment comment;
    final boolean flag;
    final int position;

    public FeedCommentMenuListener(BaseFeedClickProcessor processor, ClickedComment clickedComment, int position, boolean flag) {
        this.processor = processor;
        this.comment = clickedComment;
        this.position = position;
        this.flag = flag;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View actionSheet, int which) {
        switch (which) {
            case 0:
                RDMEtraMsgCollector.getInstance().recordClick(this.processor.activityName, actionSheet);
                this.processor.replyToComment(this.comment, this.position, this.flag);
                // The null check guards only the dismiss; the release call after the switch
                // receives the same getter's value even when it is null.
                if (BaseFeedClickProcessor.getActionSheet(this.processor) != null) {
                    BaseFeedClickProcessor.getActionSheet(this.processor).dismiss();
                    break;
                }
                break;
            default:
                break;
        }
        ActionSheetHelper.releaseActionSheet(this.processor.activity.getContentView(), BaseFeedClickProcessor.getActionSheet(this.processor));
    }
}
