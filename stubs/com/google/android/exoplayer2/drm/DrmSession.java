// Stand-in for the player engine's DRM session (com.google.android.exoplayer2.drm.DrmSession), under the shipped member name the code calls: a_4 = the key status map.
package com.google.android.exoplayer2.drm;

import java.util.Map;

public interface DrmSession {
    Map<String, String> a_4();
}
