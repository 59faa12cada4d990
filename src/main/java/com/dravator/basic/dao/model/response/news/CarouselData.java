/*
 * Describes one carousel item. Implementers must supply an id, a title and an image; the other
 * getters default to empty strings, false for video news, and true for hiding the title.
 */
package com.dravator.basic.dao.model.response.news;

public interface CarouselData {
    String getCarouselNewsId();
    String getCarouselTitle();
    String getCarouselImg();
    default String getCarouselDesc(){
        return "";
    }
    default String getChannelId(){return "";}
    default String getChannelCoverImg(String channelId){return "";}
    default boolean isNotShowCarouseTitle(){return true;}

    default boolean isVideoNews(){return false;}
    default String getCarouselVideo(){return "";}
}
