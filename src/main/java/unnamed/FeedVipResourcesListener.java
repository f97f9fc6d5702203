/*
 * Marker interface that only extends VipResourcesListener and adds no methods.
 */
package unnamed;

import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

public interface FeedVipResourcesListener extends VipResourcesListener {
}
