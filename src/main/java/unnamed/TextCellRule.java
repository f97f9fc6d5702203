/*
 * Builds one text cell per match through the shared factory. It raises the size argument to at
 * least 10 dp in pixels and uses the layout given at construction.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;
import java.util.regex.Pattern;
import com.syteria.util.ViewUtils;

public class TextCellRule extends TextRule
{
    private TextLayoutBase layoutBase;

    public TextCellRule(TextLayoutBase paramTextLayoutBase, Pattern paramPattern)
    {
        super(paramPattern);
        this.layoutBase = paramTextLayoutBase;
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        int i = ViewUtils.dpToPx(10.0F);
        TextCell localTextCell = TextCellFactory.getInstance().createTextCell(this.matched, Math.max(paramInt, i), this.layoutBase);
        // When the factory returns null, a plain cell of kind 0 holding the matched text is used
        // instead, so every match appends a cell.
        if (localTextCell == null)
            localTextCell = new TextCell(0, this.matched);
        paramArrayList.add(localTextCell);
        return paramArrayList;
    }
}
