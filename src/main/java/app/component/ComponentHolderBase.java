package app.component;

import reactive.Observable;
import reactive.Observer;

/**
 * Both emits and receives values of the same type T.
 */
public abstract class ComponentHolderBase<T> extends Observable<T> implements Observer<T> {

}
