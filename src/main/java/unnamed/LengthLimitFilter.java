/*
 * Caps an ExtendEditText's content at maxLength units, using the view's LengthCounter when it has
 * one and plain character counts otherwise. An insertion that would exceed the cap is cut to fit,
 * and the view's length listener is notified.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.syteria.widget.ExtendEditText;

public class LengthLimitFilter implements InputFilter
{
    final ExtendEditText editText;
    private int maxLength;

    public LengthLimitFilter(ExtendEditText editText, int x)
    {       
        this.editText = editText;
        maxLength = x;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend)
    {
        int countOrig;
        int countSource;
        LengthCounter counter = ExtendEditText.getLengthCounter(editText);
        int remain;
        // countOrig is the weight of the existing text that survives the edit: everything before
        // dstart plus everything from dend on.
        if(counter != null)
            countOrig = counter.lengthOf(dest, 0, dstart) + counter.lengthOf(dest, 
                    dend, dest.length());
        else
            countOrig = dest.length() - (dend - dstart);
        if(counter != null)
            countSource = counter.lengthOf(source, start, end);
        else
            countSource = end - start;
        remain = maxLength - countOrig;
        CharSequence out;
        // With no room left the whole insertion is dropped by returning an empty string.
        if(remain <= 0)
        {
            notifyLimitReached();
            out = "";
        } else
        if(remain >= countSource)
        {
            // Returning null tells InputFilter to accept the source unchanged.
            out = null;
        } else
        {
            notifyLimitReached();
            if(counter != null)
            {
                // Turns the leftover weight into a character count. For example, with remain 2 and
                // source "中文", this gives 1, which keeps "中".
                remain = counter.offsetForLength(source, start, start + remain);
                if(remain <= 0)
                    return "";
            }
            // Without a counter, remain is already a character count.
            int keepEnd = remain + start;
            // Do not cut a surrogate pair in half
            if(Character.isHighSurrogate(source.charAt(keepEnd - 1)))
            {
                keepEnd--;
                if(keepEnd == start)
                    return "";
            }
            out = source.subSequence(start, keepEnd);
        }
        return out;
    }

    /**
     * Reports maxLength itself, not the current length, each time an edit is cut or dropped.
     */
    private void notifyLimitReached()
    {
        if(ExtendEditText.getLengthChangeListener(editText) != null)
            ExtendEditText.getLengthChangeListener(editText).onLengthChanged(maxLength);
    }
}
