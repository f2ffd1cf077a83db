// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): keeps the app's
// in-app message listener; no messages arrive from a server, and showing one only tells the
// listener, as nothing is drawn.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {
    private EventListener listener;

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }

    public void showMessage(String messageId) {
        if (listener != null) listener.didShowMessage(new InAppMessage(messageId));
    }
}
