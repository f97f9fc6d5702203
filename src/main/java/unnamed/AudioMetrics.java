/*
 * Queries for audio level, duration and energy, plus a switch that turns level calculation on.
 */
package unnamed;

public interface AudioMetrics {
	void setCalculateAudioLevel(boolean enabled);

	double getAudioLevel();

	double getAudioDuration();

	double getAudioEnergy();
}
