/*
 * Fluent builder for AdReportItem: each setter stores one value and returns the builder so calls
 * chain, and build copies the current values into a new item.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class AdReportItemBuilder
{
    /**
     * Unset fields keep their defaults: accType 5000, element null, and clickPos, clickScene and
     * posAttribute 0.
     */
    private int accType = 5000;
    private FeedElement element;
    private int clickScene;
    private int clickPos = 0;
    private int posAttribute;

    public AdReportItemBuilder setAccType(int accType)
    {
        this.accType = accType;
        return this;
    }

    public AdReportItemBuilder setClickScene(int clickScene)
    {
        this.clickScene = clickScene;
        return this;
    }

    public AdReportItemBuilder setClickPos(int clickPos)
    {
        this.clickPos = clickPos;
        return this;
    }

    public AdReportItemBuilder setPosAttribute(int posAttribute)
    {
        this.posAttribute = posAttribute;
        return this;
    }

    public AdReportItemBuilder setElement(FeedElement element)
    {
        this.element = element;
        return this;
    }

    public AdReportItem build()
    {
        return new AdReportItem(this.element, this.accType, this.clickScene, this.clickPos, this.posAttribute);
    }
}
