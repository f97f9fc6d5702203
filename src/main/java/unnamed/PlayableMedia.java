/*
 * Contract for string-keyed media that can be played, stopped and reset.
 */
package unnamed;

public interface PlayableMedia {
    String getUniKey();
    void play();
    void resetState();
    void stop();
}
