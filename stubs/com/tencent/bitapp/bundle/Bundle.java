// Stand-in for the host app (com.tencent.bitapp.bundle.Bundle): a loaded React Native bundle.
package com.tencent.bitapp.bundle;

public class Bundle {

    public String name;
    public String path;
}
