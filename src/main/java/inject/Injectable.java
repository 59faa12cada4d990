package inject;

/**
 * An object that AppComponent.inject fills with the app-wide dependencies it declares.
 */
public interface Injectable {
}
