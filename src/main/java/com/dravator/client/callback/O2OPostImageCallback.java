package com.dravator.client.callback;

/**
 * Handed over with a local-life (O2O) share: when the user picks the poster option of the share
 * sheet, getPostImage asks the page to draw its poster, which comes back through sharePostImage.
 */
public interface O2OPostImageCallback {

    void getPostImage();
}
