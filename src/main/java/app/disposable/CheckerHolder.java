/*
 * Holds a fixed d_2 checker and exposes check(), which returns the result of its a() call; any
 * thrown exception goes to ErrorUtils.propagate, and whatever that returns is thrown.
 */
package app.disposable;

import androidx.annotation.RestrictTo;
import androidx.constraintlayout.core.state.d_2;

import exceptions.ErrorUtils;

import java.util.Objects;

/**
 * 通过默认检查器判断当前条件是否满足
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CheckerHolder {

    public static final d_2 defaultChecker = d_2.n;

    public static boolean check() {
        d_2 checker = CheckerHolder.defaultChecker;
        Objects.requireNonNull(checker, "defaultChecker == null");
        try {
            return checker.a();
        } catch (Exception ex) {
            throw ErrorUtils.propagate(ex);
        }
    }

}
