package com.dravator.client.bridge;

/**
 * One message between a web page and the app: the action to run and its parameters, as the page
 * sends them ({"actionName": ..., "parameters": ...}) and as the app answers them.
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
