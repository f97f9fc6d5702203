package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit box that keeps its caret in sight: watchers record the line count before each change, and
 * when a change adds or removes lines the caret is brought back into view.
 */
public class ExtendEditText extends EditText {
    private int beforeChangeLineCount;

    public ExtendEditText(Context context) {
        super(context);
    }

    public ExtendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeforeChangeLineCount(int lineCount) {
        this.beforeChangeLineCount = lineCount;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (getLayout() != null && getLineCount() != this.beforeChangeLineCount) {
            bringPointIntoView(getSelectionStart());
        }
    }
}
