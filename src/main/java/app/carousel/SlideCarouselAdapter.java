package app.carousel;

import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page for the sliding header (style 102): the image with a one-line title and a play
 * icon for video items.
 */
public class SlideCarouselAdapter<T extends CarouselData> extends BasicCarouselAdapter<T> {

    public SlideCarouselAdapter(List<T> datas) {
        super(datas, 1);
    }
}
