package app.carousel;

import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page for the thumbnail-progress header (style 9): the image with its title on one line;
 * the progress row under the pager shows which page is current.
 */
public class ThumbCarouselAdapter<T extends CarouselData> extends BasicCarouselAdapter<T> {

    public ThumbCarouselAdapter(List<T> datas) {
        super(datas, 1);
    }
}
