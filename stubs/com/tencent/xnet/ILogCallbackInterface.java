// Stand-in for the photo tag classifier's log callback (com.tencent.xnet.ILogCallbackInterface).
package com.tencent.xnet;

public interface ILogCallbackInterface {
    void printLog(int priority, String tag, String info);
}
