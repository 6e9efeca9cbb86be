/*
 * Turns an Android Lifecycle into a completion source. a() pushes the event that matches the
 * lifecycle's current state into the event stream, asks the end-event function a_5 which event
 * closes the scope, and returns a chain over that stream ending at that event. The nested b_2 is
 * an end-event function that ignores its input and always returns one fixed event. The lifecycle
 * is wrapped once in the constructor, and each a() call reads its state afresh.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import completion.CompletionSource;

import conditions.EqualsCondition;

import errors.ErrorCompletion;

import functions.Condition;

import java.util.Comparator;
import java.util.Objects;

import operators.IgnoreElementsCompletion;
import operators.SkipObservable;
import operators.TakeUntilObservable;

import app.util.order.ComparableOrder;

/** Scope provider implementation for Android lifecycles. */
public final class a_2 implements com.uber.autodispose.b_2 {

  public static final com.uber.autodispose.lifecycle.a_2<Lifecycle.Event> c =
      androidx.constraintlayout.core.state.b_2.o;
  public final LifecycleEventsObservable b;
  public final com.uber.autodispose.lifecycle.a_2<Lifecycle.Event> a_5;

  public a_2(
      Lifecycle lifecycle, com.uber.autodispose.lifecycle.a_2<Lifecycle.Event> a_5) {
    // Wraps the lifecycle once; a() reads its current state and pushes into its field c.
    this.b = new LifecycleEventsObservable(lifecycle);
    this.a_5 = a_5;
  }

  @Override
  public CompletionSource a() {
    Comparator<Comparable<Object>> order = ComparableOrder.ORDER;
    LifecycleEventsObservable events = b;
    Objects.requireNonNull(events);
    Lifecycle.Event event;
    // Picks the next event for the state: INITIALIZED gives ON_CREATE, CREATED gives ON_START,
    // STARTED or RESUMED gives ON_RESUME, and any other state gives ON_DESTROY.
    switch (events.b.getCurrentState()) {
      case INITIALIZED:
        event = Lifecycle.Event.ON_CREATE;
        break;
      case CREATED:
        event = Lifecycle.Event.ON_START;
        break;
      case STARTED:
      case RESUMED:
        event = Lifecycle.Event.ON_RESUME;
        break;
      default:
        event = Lifecycle.Event.ON_DESTROY;
        break;
    }
    events.c.onNext(event);
    Lifecycle.Event lastEvent = b.c.n();
    com.uber.autodispose.lifecycle.a_2<Lifecycle.Event> endEventFunction = this.a_5;
    // A null here means no event is available, so the scope cannot be derived.
    if (lastEvent == null) {
      throw new LifecycleNotStartedException();
    }
    Object endEvent;
    try {
      endEvent = endEventFunction.apply(lastEvent);
    } catch (Exception e) {
      // LifecycleEndedException is thrown to the caller; any other error becomes an
      // ErrorCompletion instead.
      if (e instanceof LifecycleEndedException) {
        throw e;
      }
      return new ErrorCompletion(e);
    }
    LifecycleEventsObservable source = b;
    Comparator<Comparable<Object>> comparator;
    // Lifecycle.Event is an enum and therefore Comparable, so end events of that type always take
    // the comparator branch. EqualsCondition serves only end functions that return non-Comparable
    // objects.
    if (endEvent instanceof Comparable) {
      comparator = ComparableOrder.ORDER;
    } else {
      comparator = null;
    }
    Condition condition = comparator != null
        ? new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(comparator, endEvent)
        : new EqualsCondition(endEvent);
    Objects.requireNonNull(source);
    // The skip count of 1 lines up with the single event pushed above, which is the stream's
    // latest element when a() runs.
    SkipObservable skipped = new SkipObservable<>(source, 1L);
    TakeUntilObservable untilEnd = new TakeUntilObservable<>(skipped, condition);
    return new IgnoreElementsCompletion<>(untilEnd);
  }

  /**
   * An {@link com.uber.autodispose.lifecycle.a_2} implementation that takes a fixed {@link
   * Lifecycle.Event} and always returns that for requesting scope.
   */
  public static class b_2 implements com.uber.autodispose.lifecycle.a_2 {

    public final Lifecycle.Event b;

    public b_2(Lifecycle.Event event) {
      this.b = event;
    }

    /**
     * Returns the fixed event whatever lifecycle event is passed in. For example, built with
     * ON_DESTROY, it returns ON_DESTROY for ON_START too.
     */
    @Override
    public Object apply(Object lifecycle) throws OutsideScopeException {
      lifecycle = b;
      return lifecycle;
    }
  }
}
