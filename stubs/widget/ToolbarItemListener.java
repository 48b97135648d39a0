// Stand-in for a toolbar item listener: a marker here, its holder is cast to what handles the click.
package widget;

public interface ToolbarItemListener {
}
