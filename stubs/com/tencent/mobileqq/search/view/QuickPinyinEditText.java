// Stand-in for the host app (com.tencent.mobileqq.search.view.QuickPinyinEditText): the host's search box, Android's EditText.
package com.tencent.mobileqq.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class QuickPinyinEditText extends EditText {

    public QuickPinyinEditText(Context context) {
        super(context);
    }

    public QuickPinyinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
