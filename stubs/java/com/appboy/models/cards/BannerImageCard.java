// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.models.cards;

import org.json.JSONObject;

public class BannerImageCard extends Card {
    public BannerImageCard(JSONObject json) {
        super(json);
    }

    public String getImageUrl() {
        return text("image");
    }

    public String getUrl() {
        return text("url");
    }

    public String getDomain() {
        return text("domain");
    }

    public float getAspectRatio() {
        return (float) json.optDouble("aspect_ratio", 1.0);
    }
}
