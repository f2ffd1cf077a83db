// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): keeps the contact
// key the app sets and a device id made on this device; nothing is registered with a server.
package com.salesforce.marketingcloud.registration;

import java.util.UUID;

public final class RegistrationManager {
    /**
     * A new id for each instance, so it changes every launch, while the SDK keeps its device id
     * across launches.
     */
    private final String deviceId = UUID.randomUUID().toString();
    private String contactKey;

    public String getDeviceId() {
        return deviceId;
    }

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private String contactKey = RegistrationManager.this.contactKey;

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey;
            return this;
        }

        public boolean commit() {
            RegistrationManager.this.contactKey = contactKey;
            return true;
        }
    }
}
