/*
 * Maps each media kind to its integer type code, 1 through 5.
 */
package com.dravator.rmcb.dao.model.work

enum class MediaType constructor(var type: Int) {
    /**
     *  类型：1文章，2单图，3多图，4视频，5音频
     */
    ARTICLE(1),
    SINGLE_PICTURE(2),
    MULTIPLE_PICTURE(3),
    VIDEO(4),
    AUDIO(5)
}
