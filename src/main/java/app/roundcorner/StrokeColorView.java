/*
 * Views implement this so RoundHelper can push a state-dependent stroke colour to them.
 */
package app.roundcorner;

public interface StrokeColorView {

    void setStrokeColor(int color);

}
