package com.dravator.basic.rft.discretescrollview;

/**
 * The way a scroll moves along the strip: toward its start or toward its end.
 */
public enum Direction {
    START {
        @Override
        public int applyTo(int delta) {
            return -delta;
        }
    },
    END {
        @Override
        public int applyTo(int delta) {
            return delta;
        }
    };

    /**
     * Gives a distance the sign of this direction: negative toward the start, positive toward the end.
     */
    public abstract int applyTo(int delta);
}
