/*
 * Combines Sticker and Touchable; StickerDelegate and its listener require sticker views to
 * implement both.
 */
package app.sticker;

import touch.Touchable;

public interface Stickable extends Sticker, Touchable {}
