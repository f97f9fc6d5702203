/*
 * Holder for the optional click and long-click callbacks, created through ListenerBuilder.
 */
package unnamed;

public class ListenerHolder {

    public ClickProxyCallback clickCallback;

    public ViewLongClickCallback longClickCallback;

    ListenerHolder() {
    }

    /**
     * Returns null for a null builder, otherwise the builder's shared holder.
     */
    public static ListenerHolder fromBuilder(ListenerBuilder builder) {
        if (builder == null) {
            return null;
        }
        return builder.build();
    }
}
