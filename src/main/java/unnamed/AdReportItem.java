/*
 * Holds one set of expected report values: a feed element with its accType, clickScene, clickPos
 * and posAttribute.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

/**
 *  广点通上报参数结构
 */
public class AdReportItem
{
    private int accType;
    private FeedElement element;
    private int clickScene;
    private int clickPos;
    private int posAttribute;

    public FeedElement getElement()
    {
        return this.element;
    }

    public int getAccType()
    {
        return this.accType;
    }

    public int getClickScene()
    {
        return this.clickScene;
    }

    public int getClickPos()
    {
        return this.clickPos;
    }

    public int getPosAttribute()
    {
        return this.posAttribute;
    }

    /**
     * The constructor is package-private and there are no setters, so items are created within
     * this package, as AdReportItemBuilder does, and keep their values once built.
     */
    AdReportItem(FeedElement element, int accType, int clickScene, int clickPos, int posAttribute)
    {
        this.element = element;
        this.accType = accType;
        this.clickScene = clickScene;
        this.clickPos = clickPos;
        this.posAttribute = posAttribute;
    }
}
