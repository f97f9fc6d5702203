// Stand-in for the host app (com.tencent.mobileqq.widget.MotionViewSetter): told which row view a list's slide gesture acts on.
package com.tencent.mobileqq.widget;

import android.view.View;

public interface MotionViewSetter {

    void setMotionView(View view, int position);
}
