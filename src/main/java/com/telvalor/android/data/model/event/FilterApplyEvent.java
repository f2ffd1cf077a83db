package com.telvalor.android.data.model.event;

/**
 * Posted on the bus when the chosen filters are applied to the catalog.
 */
public class FilterApplyEvent {
}
