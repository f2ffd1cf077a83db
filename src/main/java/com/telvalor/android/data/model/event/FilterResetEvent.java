/*
 * Pairs the filter group being reset with a navigation item; both are set once in the constructor
 * and only read back through the getters.
 */
package com.telvalor.android.data.model.event;

import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnNavigationItem;

/**
 * Posted on the bus when the user resets one filter group; only the filter page showing that
 * group (same refinement key) clears its selections.
 */
public class FilterResetEvent {

    private final UrbnAvailableNavigation availableNavigation;
    /**
     * Either reference may be null, since the constructor stores what it is given without checks.
     */
    private final UrbnNavigationItem navigationItem;

    public FilterResetEvent(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem) {
        this.availableNavigation = availableNavigation;
        this.navigationItem = navigationItem;
    }

    public UrbnAvailableNavigation getAvailableNavigation() {
        return availableNavigation;
    }

    public UrbnNavigationItem getNavigationItem() {
        return navigationItem;
    }
}
