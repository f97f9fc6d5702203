// Stand-in for the host app (mqq.app.BaseActivity): the host's base activity; the plug-in only passes it around and casts to it.
package mqq.app;

public class BaseActivity extends android.app.Activity {
}
