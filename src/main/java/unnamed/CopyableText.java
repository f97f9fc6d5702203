/*
 * Handles the copy and cancel callbacks of CellTextView.OnTextOperater for a comment and an
 * optional reply, both set through the setters. onCopy copies the reply's text when it has any and
 * the comment's text otherwise, converted to plain text.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellParser;

public class CopyableText
  implements CellTextView.OnTextOperater
{
  public ClickedPoint clickedPoint;
  public boolean selected;
  public boolean enabled;
  public int count;
  public int kind;
  int position;
  Comment comment;
  Reply reply;

  public ClickedPoint getClickedPoint() {
    return this.clickedPoint;
  }

  public int getPosition() {
    return this.position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public Comment getComment() {
    return this.comment;
  }

  public void setComment(Comment comment) {
    this.comment = comment;
  }

  public Reply getReply() {
    return this.reply;
  }

  public void setReply(Reply reply) {
    this.reply = reply;
  }

  @Override
  public void onCopy()
  {
    // TextUtils.isEmpty treats null and "" alike, so a missing reply, a null content or an empty
    // content all fall back to the comment's text; if that is empty too, nothing is copied.
    String copyText = null;
    if (this.reply != null)
      copyText = this.reply.content;
    if (TextUtils.isEmpty(copyText)) {
      copyText = this.comment != null ? this.comment.comment : null;
    }
    if (!TextUtils.isEmpty(copyText))
      FeedGlobalEnv.getInstance().copyText(TextCellParser.toPlainText(copyText));
  }

  /**
   * Cancelling needs no work here.
   */
  @Override
  public void onCancle()
  {
  }
}
