// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.models.cards;

import org.json.JSONObject;

public class CrossPromotionSmallCard extends Card {
    public CrossPromotionSmallCard(JSONObject json) {
        super(json);
    }

    public String getImageUrl() {
        return text("image");
    }

    public String getTitle() {
        return text("title");
    }

    public String getSubtitle() {
        return text("subtitle");
    }

    public String getUrl() {
        return text("url");
    }
}
