package unnamed;

/**
 * Callback that receives a new time value as a long.
 */
public interface TimeListener {
  
    void onTimeUpdated(long time);
}
