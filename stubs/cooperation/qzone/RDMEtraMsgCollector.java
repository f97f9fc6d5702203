// Stand-in for the host app (cooperation.qzone.RDMEtraMsgCollector): keeps the latest user actions, which the host attaches to crash reports.
package cooperation.qzone;

import android.view.View;
import android.widget.AdapterView;

import java.util.LinkedList;

public class RDMEtraMsgCollector {

    private static final int MAX_MESSAGES = 50;
    private static final RDMEtraMsgCollector INSTANCE = new RDMEtraMsgCollector();

    private final LinkedList<String> messages = new LinkedList<String>();

    public static RDMEtraMsgCollector getInstance() {
        return INSTANCE;
    }

    private static String viewText(View view) {
        return view == null ? "null" : view.getClass().getSimpleName() + " id:" + Integer.toHexString(view.getId());
    }

    public synchronized void addMessage(String msg) {
        messages.addLast(System.currentTimeMillis() + " " + msg);
        while (messages.size() > MAX_MESSAGES) {
            messages.removeFirst();
        }
    }


    public void addUserAction(String action) {
        addMessage(action);
    }

    public void log(String msg) {
        addMessage(msg);
    }

    public void startCollect(String name) {
        addMessage("[start] " + name);
    }

    public void addNoramlClickAction(String name, View view) {
        addMessage("[click] " + name + " " + viewText(view));
    }

    public void addClickMessage(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void recordClick(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void recordViewClick(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void collectClick(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void collect(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void addViewClick(String name, View view) {
        addNoramlClickAction(name, view);
    }

    public void addNormalItemClickAction(String name, AdapterView<?> parent, View view, int position, long id) {
        addMessage("[item] " + name + " " + viewText(view) + " position:" + position + " id:" + id);
    }

    public void addNormalItemClickAction(String name, com.tencent.widget.AdapterView<?> parent, View view, int position, long id) {
        addMessage("[item] " + name + " " + viewText(view) + " position:" + position + " id:" + id);
    }

    public void addItemClick(String name, AdapterView<?> parent, View view, int position, long id) {
        addNormalItemClickAction(name, parent, view, position, id);
    }
}
