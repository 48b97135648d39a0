// Stand-in for the toolbar's item listener: the action bar whose window callback gets the clicks.
package ui;

import widget.ToolbarItemListener;

public class ToolbarCallback implements ToolbarItemListener {
    public MenuCallbackBridge actionBar;
}
