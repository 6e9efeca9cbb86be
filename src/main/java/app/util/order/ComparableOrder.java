package app.util.order;

import com.google.firebase.crashlytics.internal.common.c_2;

import java.util.Comparator;

public final class ComparableOrder {
    public static final Comparator<Comparable<Object>> ORDER = c_2.e;
}
