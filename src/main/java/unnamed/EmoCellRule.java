/*
 * Builds one emoticon cell per match by asking the shared cell factory for the cell that fits the
 * matched text. It passes the layout given at construction, not the one passed to buildCells.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.EmoCell;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class EmoCellRule extends TextRule
{
    private TextLayoutBase layoutBase;

    public EmoCellRule(TextLayoutBase layoutBase, Pattern paramPattern)
    {
        super(paramPattern);
        this.layoutBase = layoutBase;
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        EmoCell localEmoCell = TextCellFactory.getInstance().getEmoCell(this.matched, paramInt, this.layoutBase);
        // The factory's cell itself, not a clone, gets its index set to 0 before it is appended.
        localEmoCell.cellIndex = 0;
        paramArrayList.add(localEmoCell);
        return paramArrayList;
    }
}
