/*
 * Base for recyclable overlay views whose work is split across threads. setData stores the item
 * and posts work to a shared background handler thread. requestShow sends MSG_SHOW to a
 * main-looper handler that uses this object as its callback, so handleMessage runs the subclass
 * onShown hook on the main thread. reset and recycle run their subclass hook first and then put
 * index back to -1, so a pooled view does not keep its old position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syteria.commoncode.module.videolayer.view.baseUI.AbsUI$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public abstract class BaseLayerView implements Handler.Callback, Recyclable {


    /** MSG what */
    protected static final int MSG_SHOW = 1;

    /** View */
    protected View rootView;

    /** Data */
    protected Object data;
    /**
     * Both start at -1, meaning no position or mode has been set yet; reset and recycle restore
     * index to this value.
     */
    protected int index = -1;
    protected int mode = -1;

    /** MainHandler */
    protected Handler handler = new Handler(Looper.getMainLooper(), this);


    /** Context */
    protected Context context;


    /**
     * When initNow is true, initLayout runs inside this constructor, before any subclass field
     * initialisers run, so a subclass initLayout cannot rely on values those initialisers assign.
     */
    public BaseLayerView(Context context, boolean initNow) {
        this.context = context;
        if(initNow)    initLayout();
    }


    public abstract void bindItem();

    /** 子类实现, 创建 view */
    protected abstract void initLayout();


    protected abstract  void onShown();


    protected abstract void onReset();


    protected abstract void onRecycle();

    /** 设置 Data, 并投递到子线程 */
    public void setData(Object data) {
        this.data = data;
        postToHandlerThread();
    }

    /** 子线程 */
    protected final void postToHandlerThread() {

        // Posted to the shared thread named Normal_HandlerThread, so the AbsUI$1 built from this
        // instance runs off the main thread, after setData has stored the new data.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new AbsUI$1(this));
    }


    /** 主线程 */
    public final void requestShow() {
        // The message is queued, so onShown runs later on the main looper even when this is called
        // from the main thread.
        handler.sendEmptyMessage(MSG_SHOW);
    }


    public View getView() {
        return rootView;
    }


    public Object getData() {
        return data;
    }


    public void setVisibility(int visibility) {
        if (rootView != null) {
            rootView.setVisibility(visibility);
        }
    }




    protected boolean isEnabled() {
        return false;
    }



    protected final void postToMain(Runnable runnable) {
        if (runnable != null) {
            handler.post(runnable);
        }
    }



    public void setMode(int mode) {

        this.mode = mode;
    }

    public int getMode() {

        return mode;
    }







    @Override
    public boolean handleMessage(Message msg) {
        // Returns true only for MSG_SHOW; for any other code it returns false, and the Handler
        // then falls back to its own handleMessage.
        boolean flag = false;
        switch (msg.what) {
            case MSG_SHOW:
                flag = true;
                onShown();
                break;
        }
        return flag;
    }







    protected Context getContext() {
        return context;
    }


    protected Resources getResources() {
        if (context != null) {
            return context.getResources();
        } else {
            return null;
        }
    }



    /** 重置, 并 reset index */
    public void reset() {
        // The subclass hook runs before the index is cleared, so onReset and onRecycle can still
        // read getIndex.
        onReset();
        setIndex(-1);
    }

    @Override
    public void recycle() {
        onRecycle();
        setIndex(-1);
    }


    public void setIndex(int index) { this.index = index; }

    public int getIndex() { return index; }





}
