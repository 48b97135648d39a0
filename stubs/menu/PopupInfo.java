// Stand-in for one menu shown by a cascading popup.
package menu;

public class PopupInfo {
    public MenuModel menu;
}
