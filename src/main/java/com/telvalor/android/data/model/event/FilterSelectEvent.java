/*
 * Carries the one navigation item whose selection changed; it is stored once in the constructor
 * and returned unchanged by the getter, with no null check.
 */
package com.telvalor.android.data.model.event;

import com.telvalor.android.data.model.UrbnNavigationItem;

/**
 * Posted on the bus when a refinement is selected or cleared, so the filter screen can update
 * its count.
 */
public class FilterSelectEvent {

    private final UrbnNavigationItem navigationItem;

    public FilterSelectEvent(UrbnNavigationItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    public UrbnNavigationItem getNavigationItem() {
        return navigationItem;
    }
}
