// Stand-in for Material's dropdown end-icon delegate: only the members this project uses.
package app.dropdown;

public class DropdownDelegate {
    public Object menuState;
}
