/*
 * Makes a TextCell clickable inside Android spanned text: it draws in the paint's link color with
 * no underline, and on click starts the cell's intent from the clicked view's context.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCell;

import mqq.app.MobileQQ;

public class TextCellLinkSpan extends ClickableSpan {
    final TextCell cell;

    public TextCellLinkSpan(TextCell textCell) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.cell = textCell;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the cell is not clickable or has no intent.
        if (this.cell.clickable()) {
            Intent intent = this.cell.getIntent();
            if (intent != null) {
                view.getContext().startActivity(intent);
            }
        }
    }
}
