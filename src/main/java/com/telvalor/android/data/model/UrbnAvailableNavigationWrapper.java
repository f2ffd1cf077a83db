/*
 * Wraps a single navigation facet in one field, which starts null.
 */
package com.telvalor.android.data.model;

public class UrbnAvailableNavigationWrapper extends UrbnSerializable {
    public UrbnAvailableNavigation navigation;
}
