/*
 * Implements a library log callback by writing priority, tag and message as one info-level line
 * under the TagClassify tag.
 */
package unnamed;

import com.tencent.xnet.ILogCallbackInterface;

import cooperation.qzone.util.QZLog;

final class TagClassifyLogger
  implements ILogCallbackInterface
{
  @Override
  public void printLog(int priority, String tag, String info)
  {
    QZLog.i("TagClassify", "prio: " + priority + ", tag: " + tag + ", info: " + info);
  }
}
