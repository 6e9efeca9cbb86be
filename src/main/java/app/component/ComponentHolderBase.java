/*
 * Abstract base type that is both an RxJava Observable and Observer of T.
 */
package app.component;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class ComponentHolderBase<T> extends Observable<T> implements Observer<T> {

}
