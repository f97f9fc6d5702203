/*
 * Contract for a clock-driven score source that ticks out points and keeps a running total.
 */
package unnamed;

public interface ScoreSource {
    void start(long time);

    int tick(long time);

    void stop();

    int[] getValues();

    int getScore();
}
