/*
 * Base for the pattern rules that scan a string and turn each match into cells. setText starts a
 * matcher and finds the first match. The caller then asks matchesAt about positions in increasing
 * order, and when a match begins exactly at that position, the match text and end are stored for
 * the subclass's buildCells. reset rescans the same text from the start, and setText must be
 * called before it.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextRule
{
    private int endIndex;
    private boolean hasMatch = true;
    protected String matched;
    private Matcher matcher;
    private int nextStart = -1;
    private Pattern pattern;
    private String text;

    protected TextRule(Pattern paramPattern)
    {
        this.pattern = paramPattern;
    }

    private void advance()
    {
        if (this.hasMatch)
        {
            // Once no match is left, hasMatch stays false and later advances do nothing until
            // reset.
            this.hasMatch = this.matcher.find();
            if (this.hasMatch)
                this.nextStart = this.matcher.start();
        }
    }

    public abstract ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList);

    public int getEnd()
    {
        return this.endIndex;
    }

    public boolean matchesAt(int paramInt)
    {
        boolean bool = false;
        // Take matches at 2 and 7. Asking about 2 returns true and moves on to 7. Asking about 3
        // returns false without moving. Asking about 9 skips the match at 7 and returns false.
        if ((this.text != null) && (this.matcher != null) && (this.nextStart <= paramInt) && (this.hasMatch))
        {
            if (this.nextStart == paramInt)
            {
                this.matched = this.matcher.group();
                this.endIndex = this.matcher.end();
                advance();
                bool = true;
            }
            else
            {
                advance();
            }
        }
        return bool;
    }

    public void reset()
    {
        this.nextStart = -1;
        this.hasMatch = true;
        this.matcher.reset();
        advance();
    }

    public void setText(String paramString)
    {
        this.text = paramString;
        this.matcher = this.pattern.matcher(this.text);
        advance();
    }
}
