package ui.drawable

import ui.imagetarget.DrawableCallback

/**
 * A target that is handed the drawables of a request: the placeholder on start, the result on
 * success and the error drawable on failure.
 */
interface DrawableTarget : DrawableCallback
