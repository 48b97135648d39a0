// Stand-in for an action run on a click.
package actions;

public interface ClickAction {
    void perform();
}
