package cn.zenbedex.android.shell.inter;

/**
 * One deferred read; NativeBridge hands it to the native helper, which runs it and caches the
 * result under the read's name.
 */
public interface InvokeHandler {
    Object invoke();
}
