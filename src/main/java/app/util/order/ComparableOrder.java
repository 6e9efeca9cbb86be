/*
 * Shared natural-order comparator that orders Comparable values through their compareTo.
 */
package app.util.order;

import java.util.Comparator;

public final class ComparableOrder {
    public static final Comparator<Comparable<Object>> ORDER = Comparator.naturalOrder();
}
