package unnamed;

/**
 * Mixes two ARGB colours channel by channel: percent 0 gives the start colour, 1 the end colour.
 */
public class ColorBlender {

    public static int blend(float percent, int startColor, int endColor) {
        int a = mix(percent, startColor >>> 24, endColor >>> 24);
        int r = mix(percent, (startColor >> 16) & 0xff, (endColor >> 16) & 0xff);
        int g = mix(percent, (startColor >> 8) & 0xff, (endColor >> 8) & 0xff);
        int b = mix(percent, startColor & 0xff, endColor & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(float percent, int start, int end) {
        return (int) (start + (end - start) * percent);
    }
}
