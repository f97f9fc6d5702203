/*
 * Handler that redraws a LoveWave every 100 ms: each message invalidates the view and posts the
 * next one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.album.ui.widget.LoveWave;

import java.lang.ref.WeakReference;

/**
 * 爱情波动画处理器
 */
public class LoveWaveHandler extends Handler {

    /**
     * 目标控件
     */
    private WeakReference waveRef = null;

    /**
     * 绘制间隔
     */
    private int delayMillis = 100;

    public LoveWaveHandler(LoveWave view) {
        waveRef = new WeakReference(view);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (waveRef.get() != null) {
            ((LoveWave) waveRef.get()).invalidate();
            // Re-posting message 0 keeps the loop running. It needs a first message from outside
            // and stops once the weak reference clears.
            sendEmptyMessageDelayed(0, delayMillis);
        }
    }
}
