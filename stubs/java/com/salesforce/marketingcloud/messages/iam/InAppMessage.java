// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): an in-app message,
// known here by its id only.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
    private final String id;

    public InAppMessage(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
