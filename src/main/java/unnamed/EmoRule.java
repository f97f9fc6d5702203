/*
 * For each match, appends a clone of the factory's emoticon cell for the matched text, so the
 * appended cell can be changed without touching the cell the factory returned.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class EmoRule extends TextRule
{
    private TextLayoutBase layoutBase;

    public EmoRule(TextLayoutBase layoutBase, Pattern paramPattern)
    {
        super(paramPattern);
        this.layoutBase = layoutBase;
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        paramArrayList.add(TextCellFactory.getInstance().getEmoCell(this.matched, paramInt, this.layoutBase).cloneEmoCell());
        return paramArrayList;
    }
}
