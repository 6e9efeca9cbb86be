package com.jalrevo.module.base.util;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Caching activity
 */
public final class ActivityStack {

    /**
     * Activity list
     */
    public static final LinkedList<Activity> activities = new LinkedList<>();

}
