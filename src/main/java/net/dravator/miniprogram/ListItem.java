/*
 * Immutable holder for the text of one row in the bottom list.
 */
package net.dravator.miniprogram;

public final class ListItem {

    public final String text;

    public ListItem(String text) {
        this.text = text;
    }
}
