/*
 * Declares a callback that reports an item moving from one position to another.
 */
package app.channel;

public interface ItemMoveListener {
    void onItemMove(int fromPos, int toPos);
}
