// Stand-in for the player engine's media format (com.google.android.exoplayer2.Format), under the shipped field names the code reads: h = channel count, i = sample rate.
package com.google.android.exoplayer2;

public final class Format {

    public int h;
    public int i;
    public long subsampleOffsetUs;
}
