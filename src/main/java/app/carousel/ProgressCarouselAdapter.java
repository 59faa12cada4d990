package app.carousel;

import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page for the progress header (style 106): the image with a two-line title and a play
 * icon for video items.
 */
public class ProgressCarouselAdapter<T extends CarouselData> extends BasicCarouselAdapter<T> {

    public ProgressCarouselAdapter(List<T> datas) {
        super(datas, 2);
    }
}
