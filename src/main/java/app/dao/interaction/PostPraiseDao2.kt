/*
 * Room access to post_praise_table through AttentionData rows, with the same operations as the
 * attention DAO: REPLACE inserts, a single or full delete, and a lookup by type and id.
 */
package app.dao.interaction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.AttentionData

/**
 * 新点赞
 */
@Dao
interface PostPraiseDao2 {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(videoPraise: List<AttentionData>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoPraise: AttentionData?)

    @Delete
    fun delete(videoPraise: AttentionData?)

    @Query("DELETE FROM post_praise_table")
    fun deleteAll()

    /**
     * Null when no row matches both type and id.
     */
    @Query("SELECT * from post_praise_table where type = :type and id = :id")
    fun findByTypeAndId(type: Int, id: String?): AttentionData?
}
