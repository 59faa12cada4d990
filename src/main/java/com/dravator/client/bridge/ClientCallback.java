package com.dravator.client.bridge;

/**
 * Host side of the client page's JS interface: the page that embeds a client web view hands
 * itself to the {@link ClientJsInterface} so the interface can reach it.
 */
public interface ClientCallback {
}
