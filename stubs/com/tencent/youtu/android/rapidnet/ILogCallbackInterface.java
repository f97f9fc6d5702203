// Stand-in for the RapidNet engine's log callback (com.tencent.youtu.android.rapidnet.ILogCallbackInterface).
package com.tencent.youtu.android.rapidnet;

public interface ILogCallbackInterface {
    void printLog(int priority, String tag, String info);
}
