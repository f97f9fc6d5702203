/*
 * First step of TitleBarView.setTitle's async chain, run on the looper it is given. It fits the
 * title to titleText's paint at the given size, masks sensitive parts and passes the resulting
 * string on.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import com.syteria.util.ViewUtils;

class TitleTextMeasurer extends HdAsyncAction {
    final CharSequence text;
    final float textSize;
    final TitleBarView titleBar;

    TitleTextMeasurer(TitleBarView titleBarView, Looper looper, CharSequence text, float textSize) {
        super(looper);
        this.titleBar = titleBarView;
        this.text = text;
        this.textSize = textSize;
    }

    @Override
    public HdAsyncResult call(Object input) {
        StringBuilder dest = new StringBuilder();
        // fitText writes into dest. titleText must be non-null here, which setTitle ensures before
        // it queues this action.
        ViewUtils.fitText(dest, this.text.toString(), this.titleBar.titleText.getPaint(), this.textSize);
        // Forwards the masked string to TitleTextSetter, which acts only on String input.
        return this.doNext(true, TextMasker.maskSensitive(dest.toString()));
    }
}
