package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;

/**
 * Holds the shared WidgetAIManagerProxy instance.
 */
public class WidgetAIProxyHolder
{

    /**
     * Built once when the class initializes, and the final field is never reassigned.
     */
    public static final WidgetAIManagerProxy proxy = new WidgetAIManagerProxy();

}
