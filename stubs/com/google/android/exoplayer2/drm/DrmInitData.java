// Stand-in for the player engine's DRM init data (com.google.android.exoplayer2.drm.DrmInitData): the code only passes it along.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
}
