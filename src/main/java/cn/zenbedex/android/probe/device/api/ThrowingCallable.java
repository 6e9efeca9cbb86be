package cn.zenbedex.android.probe.device.api;

/**
 * Unlike Callable, call may throw any Throwable, including Errors, so callers must catch
 * Throwable.
 */
public interface ThrowingCallable {
    Object call() throws Throwable;
}
