/*
 * Turns a matched user tag into a name cell. The tag is parsed into a user using whichever
 * nickname separator it contains. Then either a plain text cell or a styled name cell carrying the
 * uin is appended, depending on the flag argument.
 */
package unnamed;

import android.graphics.Color;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;
import com.syteria.proxy.feedcomponent.text.UserNameCell;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class UserNameRule extends TextRule
{
    public UserNameRule(Pattern paramPattern)
    {
        super(paramPattern);
    }

    @Override
    public ArrayList buildCells(int paramInt, boolean paramBoolean, TextLayoutBase paramTextLayoutBase, CharSequence paramCharSequence, ArrayList paramArrayList)
    {
        String str1 = ",nick:";
        // The longer separator is picked when present, so parsing splits on the label the tag
        // actually uses.
        if (this.matched.contains(",nickname:"))
            str1 = ",nickname:";
        User localUser = CopyableTextHelper.parseUser(this.matched, str1);
        boolean bool = true;
        String str2;
        // A leading @ is kept in the shown name and switches the cell from the default font to the
        // super font.
        if (this.matched.startsWith("@"))
        {
            str2 = "@" + localUser.nickName;
            bool = false;
        }
        else
        {
            str2 = localUser.nickName;
        }
        if (!paramBoolean)
        {
            // With the flag off, only plain text of kind 0 is appended, with no uin or font
            // settings.
            paramArrayList.add(new TextCell(0, str2));
        }
        else
        {
            UserNameCell localUserNameCell;
            // The superLike marker counts only when found past index 0, and it selects kind 19
            // over kind 3.
            if (this.matched.indexOf(",superLike:") > 0)
                localUserNameCell = new UserNameCell(19, str2, localUser.superLike, localUser.nameSeperate);
            else
                localUserNameCell = new UserNameCell(3, str2, localUser.superLike, localUser.nameSeperate);
            localUserNameCell.setUin(localUser.uin);
            // Uin values below 1000 get black text.
            if (localUser.uin < 1000L)
                localUserNameCell.setTextColor(Color.BLACK);
            localUserNameCell.useDefaultFont = bool;
            localUserNameCell.useSuperFont = !bool;
            paramArrayList.add(localUserNameCell);
        }
        return paramArrayList;
    }
}
