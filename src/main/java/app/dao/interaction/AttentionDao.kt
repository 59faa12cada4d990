/*
 * Room data access for attention_table: each insert overwrites any conflicting row through
 * REPLACE, deletes remove one entity or clear the whole table, and the lookup matches a row on
 * both type and id.
 */
package app.dao.interaction

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.AttentionEntity

@Dao
interface AttentionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(attention: List<AttentionEntity?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(attention: AttentionEntity?)

    @Delete
    fun delete(attention: AttentionEntity?)

    @Query("DELETE FROM attention_table")
    fun deleteAll()

    /**
     * Returns null when no row has both the given type and id.
     */
    @Query("SELECT * from attention_table where type = :type and id = :id")
    fun findByTypeAndId(type: Int, id: String?): AttentionEntity?
}
