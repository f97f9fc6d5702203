package unnamed;

/**
 * Implementations receive an int id with each Envelope; handlers are registered and unregistered
 * separately.
 */
public interface Dispatcher {
  
    public void dispatch(int p_id, Envelope p_envelope);
    public void addHandler(ResultHandler2 p_listener);
    public void removeHandler(ResultHandler2 p_listener);
  }
