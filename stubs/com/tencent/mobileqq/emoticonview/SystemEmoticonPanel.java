// Stand-in for the host app (com.tencent.mobileqq.emoticonview.SystemEmoticonPanel): the host's system face panel; the faces' art is not here, so the panel is empty.
package com.tencent.mobileqq.emoticonview;

import android.content.Context;
import android.widget.FrameLayout;

public class SystemEmoticonPanel extends FrameLayout {

    private final EmoticonCallback mCallback;

    public SystemEmoticonPanel(Context context, EmoticonCallback callback) {
        super(context);
        mCallback = callback;
    }
}
