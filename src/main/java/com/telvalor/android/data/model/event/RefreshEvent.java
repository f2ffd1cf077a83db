package com.telvalor.android.data.model.event;

/**
 * Posted on the bus to ask the screens that show remote content to reload it.
 */
public class RefreshEvent {
}
