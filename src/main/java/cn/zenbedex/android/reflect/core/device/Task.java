package cn.zenbedex.android.reflect.core.device;

/**
 * A no-argument action; ReflectiveBase runs it by invoking one named method on its target class.
 */
public interface Task {
    void run();
}
