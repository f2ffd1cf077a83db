// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): a news feed
// card read from its Braze JSON; clicks are only marked in memory.
package com.appboy.models.cards;

import org.json.JSONObject;

public abstract class Card {
    protected final JSONObject json;
    private boolean clicked;

    protected Card(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public boolean logClick() {
        clicked = true;
        return true;
    }

    protected String text(String key) {
        return json.optString(key, null);
    }
}
