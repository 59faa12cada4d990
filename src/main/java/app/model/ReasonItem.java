/*
 * Mutable title with a selection flag. The title is null and selected is false until the setters
 * are called.
 */
package app.model;

public class ReasonItem {
    public String title;
    public boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
