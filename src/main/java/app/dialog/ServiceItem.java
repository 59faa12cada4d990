/*
 * Exposes a display name and an icon string for one item.
 */
package app.dialog;

public interface ServiceItem {

    String getName();

    String getIcon();
}
