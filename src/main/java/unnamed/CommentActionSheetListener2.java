/*
 * Button handler for the comment action sheet. It first records the click. If the controller
 * reports the action as cancelled, it only closes the sheet. Otherwise it reads the controller's
 * action type: type 0 comments on the selected comment and type 1 replies to the selected reply,
 * and other types do nothing. In both paths the sheet is dismissed whenever the controller still
 * holds one.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.util.ToastUtil;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class CommentActionSheetListener2
  implements ActionSheet.OnButtonClickListener
{
  final CommentListBaseController controller;

  public CommentActionSheetListener2(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void OnClick(View paramView, int paramInt)
  {
    // Recording happens before any branch, so cancelled taps are recorded too.
    RDMEtraMsgCollector.getInstance().recordClick(getClass().getSimpleName(), paramView);
    if (CommentListBaseController.isActionCancelled(this.controller))
    {
      if (this.controller.actionSheet != null)
        ActionSheetHelper.dismissActionSheet(this.controller.context, this.controller.actionSheet);
    }
    else
    {
      // The button index paramInt is not read; the action comes from the controller's stored
      // action type.
      switch (CommentListBaseController.getActionType(this.controller))
      {
      case 0:
        if (CommentListBaseController.getSelectedComment(this.controller) != null)
        {
          // The break is inside the null check, so the toast below runs only when no comment is
          // selected.
          this.controller.doComment(this.controller.feedId, this.controller.getDataHolder().getFeed(), CommentListBaseController.getSelectedComment(this.controller));
          break;
        }
        ToastUtil.show("\u8be5\u6761\u8bc4\u8bba\u4e0d\u5b58\u5728\u6216\u5df2\u88ab\u5220\u9664", 3);
        break;
      case 1:
        if (CommentListBaseController.getSelectedReply(this.controller) != null)
        {
          // Both the selected reply and its selected comment are passed, along with a fixed 0.
          this.controller.doReply(this.controller.feedId, this.controller.getDataHolder().getFeed(), CommentListBaseController.getSelectedReply(this.controller), CommentListBaseController.getSelectedComment(this.controller), 0);
          break;
        }
        ToastUtil.show("\u8be5\u6761\u56de\u590d\u4e0d\u5b58\u5728\u6216\u5df2\u88ab\u5220\u9664", 3);
        break;
      default:
        break;
      }
      // Runs after either case and after default, so the sheet closes whether or not the comment
      // or reply went through.
      if (this.controller.actionSheet != null)
        ActionSheetHelper.dismissActionSheet(this.controller.context, this.controller.actionSheet);
    }
  }
}
