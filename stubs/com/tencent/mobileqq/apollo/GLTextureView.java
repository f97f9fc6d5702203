// Stand-in for the host app (com.tencent.mobileqq.apollo.GLTextureView): a TextureView that runs a GLSurfaceView.Renderer on its own EGL thread.
package com.tencent.mobileqq.apollo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private GLSurfaceView.Renderer mRenderer;
    private int mClientVersion = 1;
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    private GLThread mThread;
    private SurfaceTexture mSurface;
    private int mWidth, mHeight;
    private boolean mPaused;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        mClientVersion = version;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        mRenderer = renderer;
        startIfReady();
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        requestRender();
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    public void requestRender() {
        GLThread t = mThread;
        if (t != null) {
            t.request(null);
        }
    }

    public void queueEvent(Runnable r) {
        GLThread t = mThread;
        if (t != null) {
            t.request(r);
        }
    }

    public void onPause() {
        mPaused = true;
        stopThread();
    }

    public void onResume() {
        mPaused = false;
        startIfReady();
    }

    private void startIfReady() {
        if (mThread == null && mRenderer != null && mSurface != null && !mPaused) {
            mThread = new GLThread(mSurface, mRenderer, mClientVersion);
            mThread.resize(mWidth, mHeight);
            mThread.start();
        }
    }

    private void stopThread() {
        GLThread t = mThread;
        mThread = null;
        if (t != null) {
            t.finish();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = surface;
        mWidth = width;
        mHeight = height;
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mWidth = width;
        mHeight = height;
        if (mThread != null) {
            mThread.resize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopThread();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        stopThread();
        super.onDetachedFromWindow();
    }

    private class GLThread extends Thread {
        private final SurfaceTexture surface;
        private final GLSurfaceView.Renderer renderer;
        private final int clientVersion;
        private final ArrayList<Runnable> events = new ArrayList<Runnable>();
        private boolean done, dirty = true, sizeChanged = true;
        private int width, height;

        GLThread(SurfaceTexture surface, GLSurfaceView.Renderer renderer, int clientVersion) {
            super("GLTextureView");
            this.surface = surface;
            this.renderer = renderer;
            this.clientVersion = clientVersion;
        }

        synchronized void request(Runnable event) {
            if (event != null) {
                events.add(event);
            }
            dirty = true;
            notifyAll();
        }

        synchronized void resize(int w, int h) {
            width = w;
            height = h;
            sizeChanged = true;
            dirty = true;
            notifyAll();
        }

        synchronized void finish() {
            done = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            int[] attribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_RENDERABLE_TYPE, clientVersion >= 2 ? EGL_OPENGL_ES2_BIT : 1, EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] num = new int[1];
            if (!egl.eglChooseConfig(display, attribs, configs, 1, num) || num[0] == 0) {
                return;
            }
            EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT,
                    new int[] {EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
            EGLSurface eglSurface = egl.eglCreateWindowSurface(display, configs[0], surface, null);
            egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
            GL10 gl = (GL10) context.getGL();
            renderer.onSurfaceCreated(gl, configs[0]);
            try {
                while (true) {
                    ArrayList<Runnable> pending;
                    boolean resized;
                    int w, h;
                    synchronized (this) {
                        while (!done && !dirty && mRenderMode == RENDERMODE_WHEN_DIRTY) {
                            wait();
                        }
                        if (done) {
                            break;
                        }
                        pending = new ArrayList<Runnable>(events);
                        events.clear();
                        resized = sizeChanged;
                        sizeChanged = false;
                        dirty = false;
                        w = width;
                        h = height;
                    }
                    for (Runnable r : pending) {
                        r.run();
                    }
                    if (resized) {
                        renderer.onSurfaceChanged(gl, w, h);
                    }
                    renderer.onDrawFrame(gl);
                    egl.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException e) {
                // ends the thread
            } finally {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, eglSurface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
