/*
 * Runs on each tick while holding the player's lock. In states 2 and 3 it reports the buffered
 * percentage only when it has changed, and in states 1 and 4 it calls
 * setBufferRepeaterStarted(false).
 */
package unnamed;

class BufferingTicker implements TickListener {
	final ExoPlayerWrapper player;

	BufferingTicker(ExoPlayerWrapper player) {
		this.player = player;
	}

	@Override
	public void onTick() {
		synchronized(this.player) {
			if (!player.mIsRelease && this.player.mExoPlayer != null) {
				switch(player.mExoPlayer.a_6()) {
				case 3:
				case 2: {
					int percent = player.getBufferedPercentage();
					if (percent != player.mLastBufferedPercentage) {
						player.notifyOnBufferingUpdate(percent);
						player.mLastBufferedPercentage = percent;
					}
					break;
				}
				case 1:
				case 4:
					player.setBufferRepeaterStarted(false);
					break;
				default:
					break;
				}
			}

		}
	}

}
