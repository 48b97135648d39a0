// Stand-in for the crash reporter's breadcrumb receiver: the controller that logs the breadcrumbs.
package breadcrumbs;

public class Message {
    public CrashController controller;
}
