/*
 * Turns a matched color tag into exactly one text cell. The tag is parsed into an element, and its
 * color, text, font flags and boldness are copied onto a non-clickable cell. The width, flag,
 * layout and text arguments are not used.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;
import com.jalnovik.utils.richtext.element.ColorElement;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ColorTagRule extends TextRule
{
    public ColorTagRule(Pattern paramPattern)
    {
        super(paramPattern);
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        ColorElement localColorElement = CopyableTextHelper.parseColorElement(this.matched);
        ColorTextCell localColorTextCell = new ColorTextCell();
        // If parsing gives null, an empty cell with default settings is still appended, so the
        // caller gets one cell per match in either case.
        if (localColorElement == null)
        {
            paramArrayList.add(localColorTextCell);
        }
        else
        {
            localColorTextCell.type = 9;
            localColorTextCell.setTextColor(localColorElement.color);
            localColorTextCell.setClickable(false);
            localColorTextCell.text = localColorElement.text;
            localColorTextCell.useDefaultFont = localColorElement.useDefaultFont;
            localColorTextCell.useSuperFont = localColorElement.useSuperFont;
            localColorTextCell.setTextBold(localColorElement.isBold);
            paramArrayList.add(localColorTextCell);
        }
        return paramArrayList;
    }
}
