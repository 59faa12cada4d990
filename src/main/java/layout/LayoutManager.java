package layout;

/**
 * Lays the danmaku area out for the width it is drawn at.
 */
public interface LayoutManager {
    void layout(int width);

    /**
     * Pixels per frame for an item of the given base speed at the laid-out width.
     */
    float scaleSpeed(float speed);
}
