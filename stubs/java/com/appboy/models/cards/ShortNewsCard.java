// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.models.cards;

import org.json.JSONObject;

public class ShortNewsCard extends Card {
    public ShortNewsCard(JSONObject json) {
        super(json);
    }

    public String getImageUrl() {
        return text("image");
    }

    public String getTitle() {
        return text("title");
    }

    public String getDescription() {
        return text("description");
    }

    public String getUrl() {
        return text("url");
    }

    public String getDomain() {
        return text("domain");
    }
}
