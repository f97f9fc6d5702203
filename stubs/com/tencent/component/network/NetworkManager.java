// Stand-in for the network library's network state holder (com.tencent.component.network.NetworkManager).
package com.tencent.component.network;

public class NetworkManager {

    public interface NetStatusListener {
        void onNetworkChanged(String lastApn, String newApn);
    }
}
