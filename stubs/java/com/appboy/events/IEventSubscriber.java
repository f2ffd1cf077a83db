// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
