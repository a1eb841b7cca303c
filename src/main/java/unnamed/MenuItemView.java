/*
 * Get and set pair for the qv1 item data an implementation holds.
 */
package unnamed;

public interface MenuItemView {
    qv1 getItemData();

    void setItemData(qv1 navDestination);
}
