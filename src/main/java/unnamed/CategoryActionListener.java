/*
 * Receives yes or no answers to a category hint, with the list and position.
 */
package unnamed;

import java.util.ArrayList;

public interface CategoryActionListener {
   void onPositive(ArrayList items, int position);

   void onNegative(ArrayList items, int position);
}
