package model;

/**
 * A text typed for the picture and the colour it is drawn in.
 */
public class TextStyle {
    private final String text;
    private final int color;

    public TextStyle(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
