/*
 * Mutable style settings with defaults: enabled, all three colors set to the same value, height
 * from the parser's default emoji height, and no listener or tag.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.TextCellParser;

public class TextStyle
{
    public int colorPrimary;
    public int colorSecondary;
    public int colorTertiary;
    public boolean enabled;
    public int height;
    public ImageLoadListener2 listener;
    public Object tag;

    public TextStyle()
    {
        this.enabled = true;
        this.colorPrimary = -14392957;
        this.colorSecondary = -14392957;
        this.colorTertiary = -14392957;
        this.height = TextCellParser.DEFAULT_EMOJI_HEIGHT;
        this.listener = null;
        this.tag = null;
    }
}
