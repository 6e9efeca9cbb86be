package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on its own thread, as GLSurfaceView does for a
 * SurfaceView: the thread owns the EGL context and window surface, runs queued events, and calls
 * the renderer for each frame (on request, or continuously).
 */
public class XGLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    /** Draws the frames; called on the GL thread. */
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        default void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        void onDrawFrame(GL10 gl);
    }

    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
    }

    /** The monitor every GL thread waits on; whoever queues an event or a frame notifies it. */
    public static final class GLThreadManager {
    }

    public static final GLThreadManager threadManager = new GLThreadManager();

    public GLThread glThread;
    private Renderer renderer;
    private EGLConfigChooser configChooser;
    private int clientVersion = 2;
    private boolean preserveEGLContextOnPause;
    private int renderMode = RENDERMODE_CONTINUOUSLY;

    public XGLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public XGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        preserveEGLContextOnPause = preserve;
    }

    public boolean getPreserveEGLContextOnPause() {
        return preserveEGLContextOnPause;
    }

    public void setEGLConfigChooser(EGLConfigChooser chooser) {
        configChooser = chooser;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        glThread = new GLThread();
    }

    public void setRenderMode(int mode) {
        synchronized (threadManager) {
            renderMode = mode;
            threadManager.notifyAll();
        }
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void requestRender() {
        if (glThread == null) {
            return;
        }
        synchronized (threadManager) {
            glThread.renderRequested = true;
            threadManager.notifyAll();
        }
    }

    public void queueEvent(Runnable event) {
        synchronized (threadManager) {
            glThread.eventQueue.add(event);
            threadManager.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (glThread == null) {
            return;
        }
        synchronized (threadManager) {
            if (glThread.getState() == Thread.State.TERMINATED) {
                GLThread next = new GLThread();
                next.eventQueue.addAll(glThread.eventQueue);
                glThread = next;
            }
            glThread.surface = surface;
            glThread.width = width;
            glThread.height = height;
            glThread.sizeChanged = true;
            glThread.renderRequested = true;
            if (glThread.getState() == Thread.State.NEW) {
                glThread.start();
            }
            threadManager.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (glThread == null) {
            return;
        }
        synchronized (threadManager) {
            glThread.width = width;
            glThread.height = height;
            glThread.sizeChanged = true;
            glThread.renderRequested = true;
            threadManager.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (glThread != null) {
            synchronized (threadManager) {
                glThread.exit = true;
                threadManager.notifyAll();
            }
            try {
                glThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** The render thread: sets up EGL on the view's surface, then runs events and frames until told to exit. */
    public class GLThread extends Thread {
        public final ArrayList<Runnable> eventQueue = new ArrayList<>();
        boolean exit;
        boolean renderRequested = true;
        boolean sizeChanged = true;
        SurfaceTexture surface;
        int width;
        int height;

        private EGL10 egl;
        private EGLDisplay display;
        private EGLContext context;
        private EGLSurface eglSurface;

        GLThread() {
            super("XGLTextureView");
        }

        @Override
        public void run() {
            try {
                GL10 gl = setUp();
                while (true) {
                    Runnable event = null;
                    int frameWidth;
                    int frameHeight;
                    boolean resized;
                    synchronized (threadManager) {
                        while (!exit && eventQueue.isEmpty() && !renderRequested && renderMode != RENDERMODE_CONTINUOUSLY) {
                            threadManager.wait();
                        }
                        if (exit) {
                            return;
                        }
                        if (!eventQueue.isEmpty()) {
                            event = eventQueue.remove(0);
                        } else {
                            renderRequested = false;
                        }
                        frameWidth = width;
                        frameHeight = height;
                        resized = sizeChanged;
                        sizeChanged = false;
                    }
                    if (event != null) {
                        event.run();
                        continue;
                    }
                    if (resized) {
                        renderer.onSurfaceChanged(gl, frameWidth, frameHeight);
                    }
                    renderer.onDrawFrame(gl);
                    egl.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException ignored) {
                // the view is going away
            } finally {
                tearDown();
            }
        }

        private GL10 setUp() {
            egl = (EGL10) EGLContext.getEGL();
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            EGLConfigChooser chooser = configChooser != null ? configChooser : new ComponentSizeChooser(8, 8, 8, 8, 16, 0);
            EGLConfig config = chooser.chooseConfig(egl, display);
            context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
            eglSurface = egl.eglCreateWindowSurface(display, config, surface, null);
            egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
            GL10 gl = (GL10) context.getGL();
            renderer.onSurfaceCreated(gl, config);
            return gl;
        }

        private void tearDown() {
            if (egl == null) {
                return;
            }
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (eglSurface != null) {
                egl.eglDestroySurface(display, eglSurface);
            }
            if (context != null) {
                egl.eglDestroyContext(display, context);
            }
            egl.eglTerminate(display);
        }
    }
}
