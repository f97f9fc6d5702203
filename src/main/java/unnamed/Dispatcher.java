/*
 * Declares dispatching an Envelope by id and adding or removing VodResultHandler listeners.
 */
package unnamed;

public interface Dispatcher {
  
    public void dispatch(int p_id, Envelope p_envelope);
    public void addHandler(VodResultHandler p_listener);
    public void removeHandler(VodResultHandler p_listener);
  }
