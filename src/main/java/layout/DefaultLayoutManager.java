package layout;

/**
 * Scales the scroll speed with the width of the area, so an item crosses a wide and a narrow screen in about
 * the same time (speeds are given for a 1080 px wide area).
 */
public class DefaultLayoutManager implements LayoutManager {
    public static final int BASE_WIDTH = 1080;
    public int width;

    @Override
    public void layout(int width) {
        this.width = width;
    }

    @Override
    public float scaleSpeed(float speed) {
        if (width <= 0) {
            return speed;
        }
        return speed * width / BASE_WIDTH;
    }
}
