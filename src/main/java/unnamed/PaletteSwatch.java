package unnamed;

/**
 * One colour of a picture and how many of its sampled pixels have it.
 */
public class PaletteSwatch {
    private final int rgb;
    final int population;

    PaletteSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    public int getRgb() {
        return rgb;
    }
}
