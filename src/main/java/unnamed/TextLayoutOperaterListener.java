/*
 * Handles the text menu for a TextCellLayout: copy puts the layout's copyable text on the
 * clipboard, and both copy and cancel end selecting mode and invalidate the layout's host so it
 * redraws without the selection state.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class TextLayoutOperaterListener implements CellTextView.OnTextOperater {
    final TextCellLayout layout;

    public TextLayoutOperaterListener(TextCellLayout textCellLayout) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.layout = textCellLayout;
    }

    @Override
    public void onCopy() {
        this.layout.copyToClipboard(this.layout.getCopyableText());
        // The text is read before selecting is turned off, and the host is invalidated last so the
        // redraw sees the cleared state.
        TextCellLayout.setSelecting(this.layout, false);
        TextCellLayout.getLayoutHost(this.layout).invalidate();
    }

    @Override
    public void onCancle() {
        TextCellLayout.setSelecting(this.layout, false);
        TextCellLayout.getLayoutHost(this.layout).invalidate();
    }
}
