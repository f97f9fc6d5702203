/*
 * Runnable that, when run, builds a QzoneCommentRequest from a SendMsg and its extra-data Bundle
 * and starts its upload, passing the reply Handler along so results can reach the caller.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.modularization.QzoneCommentRequest;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

public class CommentRequestTask
  implements Runnable
{
  final WebPluginHandleLogic handleLogic;
  final SendMsg sendMsg;
  final Handler replyHandler;

  public CommentRequestTask(WebPluginHandleLogic handleLogic, SendMsg sendMsg, Handler replyHandler)
  {
    this.handleLogic = handleLogic;
    this.sendMsg = sendMsg;
    this.replyHandler = replyHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The same SendMsg is passed both whole and as its extra-data Bundle.
    new QzoneCommentRequest(this.sendMsg, this.sendMsg.getExtraData(), this.replyHandler).startUpload();
  }
}
