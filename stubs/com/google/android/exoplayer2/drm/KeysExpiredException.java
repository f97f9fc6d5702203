// Stand-in for the player engine's expired-keys error (com.google.android.exoplayer2.drm.KeysExpiredException).
package com.google.android.exoplayer2.drm;

public final class KeysExpiredException extends Exception {
}
