package loading;

import app.widget.SpinnerDrawable;

/**
 * The spinner of the horizontal load-more footers: the circular spinner drawn in one colour, which
 * turns while loading (start) and rests when the load is over (stop).
 */
public class LoadingDrawable extends SpinnerDrawable {

    public LoadingDrawable() {
        super(DEFAULT_SIZE, DEFAULT_SIZE);
    }

    public void setColor(int color) {
        setColors(new int[]{color});
    }
}
