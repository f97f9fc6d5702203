package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The factory of a plug-in context's inflater: a view named by its full class name is built from
 * the class loader of the context that inflates it (the plug-in's). Framework views, and views it
 * cannot build, are left to the inflater.
 */
class InflaterFactory implements LayoutInflater.Factory {

    InflaterFactory() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (name.indexOf('.') < 0) {
            return null;
        }
        try {
            Class<?> viewClass = context.getClassLoader().loadClass(name);
            return (View) viewClass.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (Exception e) {
            return null;
        }
    }
}
