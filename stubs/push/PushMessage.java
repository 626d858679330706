// Stand-in for Firebase Messaging's RemoteMessage (named push.PushMessage in the app): a push message with its
// notification's title and body.
package push;

public class PushMessage {
    private final Notification notification;

    public PushMessage(String title, String body) {
        this.notification = new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
