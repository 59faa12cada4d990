package com.lantavel.picture_edit.core;

/**
 * What a touch on the editing view does: NONE drags the texts and images laid on the picture,
 * DOODLE draws with the pen, MOSAIC paints a pixelated copy of the picture, CLIP moves and sizes
 * the crop box.
 */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
