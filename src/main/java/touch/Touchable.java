package touch;

/**
 * A view that the user moves by touch, like a sticker laid over the picture being edited
 * (app.sticker.Stickable). Its position and scale are the view's own.
 */
public interface Touchable {
}
