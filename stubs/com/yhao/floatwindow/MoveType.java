// Stand-in for the FloatWindow library's MoveType (yhao FloatWindow, JitPack only): how the floating window
// answers a drag.
package com.yhao.floatwindow;

public class MoveType {
    /** The window follows the finger. */
    public static final int active = 2;
}
