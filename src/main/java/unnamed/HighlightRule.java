/*
 * Turns a matched highlight tag into one non-clickable cell drawn in a fixed color parsed from a
 * hex string, carrying only the parsed element's text.
 */
package unnamed;

import android.graphics.Color;

import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;
import com.jalnovik.utils.richtext.element.HighlightElement;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class HighlightRule extends TextRule
{
    public HighlightRule(Pattern paramPattern)
    {
        super(paramPattern);
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        HighlightElement localHighlightElement = RichTextParser.parseHighlightElement(this.matched);
        ColorTextCell localColorTextCell = new ColorTextCell();
        // A tag that fails to parse still appends an empty cell with default color and text, so
        // the caller gets one cell per match in either case.
        if (localHighlightElement == null)
        {
            paramArrayList.add(localColorTextCell);
        }
        else
        {
            localColorTextCell.setTextColor(Color.parseColor("#777777"));
            localColorTextCell.setClickable(false);
            localColorTextCell.text = localHighlightElement.text;
            paramArrayList.add(localColorTextCell);
        }
        return paramArrayList;
    }
}
