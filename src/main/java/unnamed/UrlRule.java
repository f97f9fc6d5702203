/*
 * Turns a matched link tag into one non-clickable link cell. The cell's parts come from the
 * pattern's first three capture groups, and the third group sets the text color.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.text.TextLayoutBase;
import com.syteria.proxy.feedcomponent.text.UrlCell;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRule extends TextRule
{
    private Pattern pattern2;

    public UrlRule(Pattern paramPattern)
    {
        super(paramPattern);
        this.pattern2 = paramPattern;
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        // The match is run again with the same pattern because only its text was kept. The pattern
        // needs at least three groups; if nothing is found, the parts stay empty and the default
        // color string is used.
        Matcher localMatcher = this.pattern2.matcher(this.matched);
        String str1 = "";
        String str2 = "#FFFFFF";
        String str3 = "";
        if (localMatcher.find())
        {
            str1 = localMatcher.group(1).trim();
            str3 = localMatcher.group(2).trim();
            str2 = localMatcher.group(3).trim();
        }
        UrlCell localUrlCell = new UrlCell(str3, str1, "");
        // A bare hex value such as ff0000 becomes #ff0000 before parsing.
        if ((!TextUtils.isEmpty(str2)) && (!str2.startsWith("#")))
            str2 = "#" + str2;
        localUrlCell.type = 9;
        localUrlCell.setClickable(false);
        try
        {
            // An unparsable color is ignored and the cell keeps its default text color.
            int i = Color.parseColor(str2);
            localUrlCell.setTextColor(i);
        }
        catch (Exception localException)
        {
        }
        paramArrayList.add(localUrlCell);
        return paramArrayList;
    }
}
