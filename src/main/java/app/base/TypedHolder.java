/*
 * Empty abstract generic base class with type parameter T and no members.
 */
package app.base;

public abstract class TypedHolder<T> {}
