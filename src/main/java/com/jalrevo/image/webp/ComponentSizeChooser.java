package com.jalrevo.image.webp;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the first EGL config (OpenGL ES 2) whose colour channels are exactly the sizes asked for
 * and whose depth and stencil buffers are at least as large.
 */
public class ComponentSizeChooser implements XGLTextureView.EGLConfigChooser {

    private static final int EGL_OPENGL_ES2_BIT = 4;

    private final int redSize;
    private final int greenSize;
    private final int blueSize;
    private final int alphaSize;
    private final int depthSize;
    private final int stencilSize;

    public ComponentSizeChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] spec = {
                EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize, EGL10.EGL_BLUE_SIZE, blueSize,
                EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, spec, null, 0, count) || count[0] <= 0) {
            throw new IllegalArgumentException("No EGL config matches the requested sizes");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, spec, configs, configs.length, count);
        for (EGLConfig config : configs) {
            if (value(egl, display, config, EGL10.EGL_DEPTH_SIZE) >= depthSize
                    && value(egl, display, config, EGL10.EGL_STENCIL_SIZE) >= stencilSize
                    && value(egl, display, config, EGL10.EGL_RED_SIZE) == redSize
                    && value(egl, display, config, EGL10.EGL_GREEN_SIZE) == greenSize
                    && value(egl, display, config, EGL10.EGL_BLUE_SIZE) == blueSize
                    && value(egl, display, config, EGL10.EGL_ALPHA_SIZE) == alphaSize) {
                return config;
            }
        }
        return configs[0];
    }

    private static int value(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
