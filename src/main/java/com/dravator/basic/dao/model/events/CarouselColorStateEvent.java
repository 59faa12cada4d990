package com.dravator.basic.dao.model.events;

/**
 * CarouselColorStateEvent: event posted on the EventBus, with the members its callers use.
 */
public class CarouselColorStateEvent {

    private String carouselColor;
    private boolean noWhiteState;
    private String y;
    private int color;

    public CarouselColorStateEvent(boolean noWhiteState) {
        this.noWhiteState = noWhiteState;
    }

    public CarouselColorStateEvent(String carouselColor, String y) {
        this.carouselColor = carouselColor;
        this.y = y;
    }

    public CarouselColorStateEvent(int color) {
        this.color = color;
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    public boolean isNoWhiteState() {
        return noWhiteState;
    }

    public String getY() {
        return y;
    }

    public int getColor() {
        return color;
    }

}
