/*
 * Immutable error record holding a custom code, message and timestamp, all set once in the
 * constructor.
 */
package app.error;

public class ErrorInfo {

    /**
     * 自定义的code，区分异常类型
     */
    public final int code;

    /**
     * 错误内容
     */
    public final String message;

    /**
     * 错误的时间
     */
    public final long timestamp;

    public ErrorInfo(int code, String method, String message, Throwable e, long timestamp, Extra extra) {
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Marker interface with no members, accepted by the constructor.
     */
    public interface Extra {
    }
}
