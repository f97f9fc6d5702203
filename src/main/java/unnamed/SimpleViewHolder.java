/*
 * A holder that adds one package-visible View field to BigViewHolder's state.
 */
package unnamed;

import android.view.View;

public class SimpleViewHolder extends BigViewHolder {
    View view;
}
