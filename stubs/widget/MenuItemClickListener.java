// Stand-in for an action-menu item-click listener: a marker here, its holder is cast to what handles the click.
package widget;

public interface MenuItemClickListener {
}
