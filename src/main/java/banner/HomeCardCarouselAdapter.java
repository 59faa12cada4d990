package banner;

import com.dravator.basic.dao.model.response.news.CarouselData;

import app.carousel.BasicCarouselAdapter;

import java.util.List;

/**
 * Home card carousel page (style 103): the image with a two-line title and a play icon for video
 * items.
 */
public class HomeCardCarouselAdapter<T extends CarouselData> extends BasicCarouselAdapter<T> {

    public HomeCardCarouselAdapter(List<T> datas) {
        super(datas, 2);
    }
}
