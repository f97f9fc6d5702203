/*
 * Keeps running level statistics for one channel. Each accumulate call takes a filled PcmBuffer,
 * updates a decaying peak and adds the squared normalized held peak, times the buffer's duration,
 * to the energy total. reset clears the peak state but leaves energy and duration.
 */
package unnamed;

public class ChannelLevelStats {
	static final short FRAME_CHANNELS = 2;
	private short peak = 0;
	private short blockCount = 0;
	private short peakHold = 0;
	private double energy = 0.0D;
	private double duration = 0.0D;
	private static final short MIN_PEAK = 1;
	private static final short MAX_PEAK = 32767;

	public ChannelLevelStats() {
	}

	short getPeakHold() {
		return this.peakHold;
	}

	void reset() {
		this.peak = 0;
		this.blockCount = 0;
		this.peakHold = 0;
	}

	double getEnergy() {
		return this.energy;
	}

	double getDuration() {
		return this.duration;
	}

	void accumulate(PcmBuffer pcm, double secondsSinceLastUpdate) {
		short currentPeak = 0;
		if (!pcm.isSilent()) {
			int len = pcm.frameCount * pcm.channelCount;
			currentPeak = computePeak(pcm.getData(), len);
		}

		if (currentPeak > this.peak) {
			this.peak = currentPeak;
		}

		// Every second call copies the peak into peakHold and cuts the peak to a quarter, e.g.
		// 20000 becomes 5000.
		if (this.blockCount++ == 1) {
			this.peakHold = this.peak;
			this.blockCount = 0;
			this.peak = (short)(this.peak >> 2);
		}

		// Example: a peakHold of 16384 over a 0.12 s buffer adds about 0.5 * 0.5 * 0.12 = 0.03 to
		// energy.
		double pcNorm = (double)this.peakHold / (double)32767.0F;
		this.energy += pcNorm * pcNorm * secondsSinceLastUpdate;
		this.duration += secondsSinceLastUpdate;
	}

	/**
	 * Returns -1 for null data or a non-positive len; otherwise it returns the largest absolute
	 * value among the first len two-byte samples, clamped to 32767.
	 */
	static short computePeak(byte[] data, int len) {
		int absp = 0;
		if (data != null && len > 0) {
			for(int i = 0; i < len; ++i) {
				int p = Math.abs(PcmSamples.fromBytes(data[i * FRAME_CHANNELS], data[i * FRAME_CHANNELS + 1]));
				if (p > absp) {
					absp = p;
				}
			}

			if (absp > 32767) {
				absp = 32767;
			}

			return (short)absp;
		} else {
			return -1;
		}
	}
}
