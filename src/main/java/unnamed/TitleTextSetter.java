/*
 * Second step of the setTitle chain, run on the main looper. It wraps the fitted string in an
 * Editable, sets it on titleText, restores the visibility captured before the chain started and
 * sets a content description built from the text.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.text.Editable;
import android.widget.TextView;

class TitleTextSetter extends HdAsyncAction {
    final TitleBarView titleBar;
    final boolean[] visibleFlag;

    TitleTextSetter(TitleBarView titleBarView, Looper looper, boolean[] visibleFlag) {
        super(looper);
        this.titleBar = titleBarView;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public HdAsyncResult call(Object input) {
        // Input that is not a String leaves the title untouched, but the chain still proceeds.
        if(input instanceof String) {
            Editable chars = EmoticonSpannableBuilder.EDITABLE_FACTORY.newEditable(((String)input));
            this.titleBar.titleText.setText(chars);
            TextView titleView = this.titleBar.titleText;
            // 8 is View.GONE and 0 is View.VISIBLE, so a title hidden when setTitle was called
            // stays hidden after the new text is set.
            int visibility = 8;
            if(this.visibleFlag[0]) {
                visibility = 0;
            }

            titleView.setVisibility(visibility);
            this.titleBar.titleText.setContentDescription(ButtonLabelFormat.titleLabel(chars.toString()));
        }

        return this.doNext(false);
    }
}
