package unnamed;

import android.content.Context;
import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.util.ToastUtil;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Sends the answer to the current access question: the home page gets it as a panel click of area
 * 2 with a tag map of "question" and "answer".
 */
public class CommitAnswerClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public CommitAnswerClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    String answer = FacadeViewDialog.getAnswerEditText(this.dialog).getText().toString();
    if (answer.length() == 0) {
      view.setTag(null);
      ToastUtil.show("答案不能为空", 0);
      return;
    }
    Context context = FacadeViewDialog.getDialogContext(this.dialog);
    String question = FacadeViewDialog.getCurrentQuestion(this.dialog);
    if (!(context instanceof QzoneHomePageBaseActivity) || (question == null)) {
      return;
    }
    HashMap<String, String> tag = new HashMap<String, String>(2);
    tag.put("question", question);
    tag.put("answer", answer);
    view.setTag(tag);
    ((QzoneHomePageBaseActivity)context).onPanelClick(view.getId(), 2, view);
  }
}
