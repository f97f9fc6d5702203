package unnamed;

import android.os.Looper;

/**
 * Runs waitAppRuntime on the background looper, then continues the chain.
 */
class WaitRuntimeTask extends HdTask {
    final WebFragment fragment;

    WaitRuntimeTask(WebFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public HandlerResult call(Object input) {
        this.fragment.waitAppRuntime();
        return doNext(true);
    }
}
