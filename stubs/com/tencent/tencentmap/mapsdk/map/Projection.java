// Stand-in for the map SDK's screen projection (com.tencent.tencentmap.mapsdk.map.Projection): the stand-in map shows no area, so both spans are 0.
package com.tencent.tencentmap.mapsdk.map;

public class Projection {

    public int getLatitudeSpan() {
        return 0;
    }

    public int getLongitudeSpan() {
        return 0;
    }
}
