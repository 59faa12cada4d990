package com.dravator.basic.dao.model.events;

/**
 * Tells the title bar which color the carousel behind it shows. carouselColor is
 * Integer.MAX_VALUE when the event carries no color, only the noWhiteState flag or the image
 * of the current banner with the carousel's position.
 */
public class CarouselColorStateEvent {

    private int carouselColor = Integer.MAX_VALUE;
    private boolean noWhiteState;
    private String carouselImg;
    private float y;

    public CarouselColorStateEvent(int carouselColor) {
        this.carouselColor = carouselColor;
    }

    public CarouselColorStateEvent(boolean noWhiteState) {
        this.noWhiteState = noWhiteState;
    }

    public CarouselColorStateEvent(String carouselImg, float y) {
        this.carouselImg = carouselImg;
        this.y = y;
    }

    public int getCarouselColor() {
        return carouselColor;
    }

    public boolean isNoWhiteState() {
        return noWhiteState;
    }

    public String getCarouselImg() {
        return carouselImg;
    }

    public float getY() {
        return y;
    }
}
