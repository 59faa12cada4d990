/*
 * Writes a PostListResponse into a Parcel and reads it back through its CREATOR. The test checks
 * that a list of PostData, one of them with topics, comes back equal and in the same order, and
 * that a null list stays null.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page of posts passed in an Intent comes back with the same posts in the same order. */
@RunWith(RobolectricTestRunner::class)
class PostListResponseTest {

    private fun roundTrip(response: PostListResponse): PostListResponse {
        val parcel = Parcel.obtain()
        try {
            response.writeToParcel(parcel, 0)
            // Reading has to start where writing started, so the position is reset to 0 before
            // createFromParcel.
            parcel.setDataPosition(0)
            return PostListResponse.CREATOR.createFromParcel(parcel)
        } finally {
            // recycle runs in finally, so the parcel is released even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun postsSurviveTheParcel() {
        val posts = mutableListOf(
            PostData(id = "p1", title = "first", praiseCount = 3),
            PostData(id = "p2", title = "second", topicIdAndName = listOf(PostTopicData("t1", "topic")))
        )

        val restored = roundTrip(PostListResponse(posts))

        // The lists are compared through PostData equality, so every field taking part in it has
        // to survive the parcel.
        assertEquals(posts, restored.list)
    }

    @Test
    fun noListStaysNoList() {
        assertNull(roundTrip(PostListResponse(null)).list)
    }
}
