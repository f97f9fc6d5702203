package unnamed;

import java.util.ArrayList;

/**
 * Delivers one untyped list of results.
 */
public interface ResultCallback2 {
   void onResult(ArrayList list);
}
