// Stand-in for the host app (com.tencent.mobileqq.app.BusinessObserver): told when a host business request finishes.
package com.tencent.mobileqq.app;

public interface BusinessObserver {

    void onUpdate(int type, boolean isSuccess, Object data);
}
