/*
 * Fluent builder that fills one ListenerHolder with click and long-click callbacks. build returns
 * the same holder each time, so later setter calls still change a holder already handed out.
 */
package unnamed;

public class ListenerBuilder {

    private ListenerHolder holder = new ListenerHolder();

    public ListenerBuilder setClickListener(ClickProxyCallback callback) {
        this.holder.clickCallback = callback;
        return this;
    }

    public ListenerBuilder setLongClickListener(ViewLongClickCallback callback) {
        this.holder.longClickCallback = callback;
        return this;
    }

    public ListenerHolder build() {
        return this.holder;
    }
}
