/*
 * Creates one cell per match through the shared factory, with the size argument raised to at least
 * 10 dp in pixels, so a size of 0 becomes dpToPx(10). The layout from the constructor is used
 * instead of the argument.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;
import java.util.regex.Pattern;
import com.syteria.util.ViewUtils;

public class EmoRenderRule extends TextRule
{
    private TextLayoutBase layoutBase;

    public EmoRenderRule(TextLayoutBase layoutBase, Pattern paramPattern)
    {
        super(paramPattern);
        this.layoutBase = layoutBase;
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        paramArrayList.add(TextCellFactory.getInstance().createCell(this.matched, Math.max(paramInt, ViewUtils.dpToPx(10.0F)), this.layoutBase));
        return paramArrayList;
    }
}
