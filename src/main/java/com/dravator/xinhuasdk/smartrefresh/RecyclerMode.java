package com.dravator.xinhuasdk.smartrefresh;

/**
 * Which pulls a list page answers: refresh from the top, load more at the bottom, both or none.
 */
public enum RecyclerMode {
    NONE, TOP, BOTTOM, BOTH
}
