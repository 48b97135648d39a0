// Stand-in for the support library's notification-channel helper: only the member this project calls.
package compat;

public final class ChannelSupport {
    /** Called before a channel is created; the platform's NotificationManager needs no set-up. */
    public static void prepare() {
    }
}
