/*
 * Room access to nrr_praise_table, storing praise records with REPLACE on conflict and reading
 * them back by record id within one user's rows.
 */
package app.dao.interaction

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.session.UserManager
import com.dravator.basic.dao.db.entities.NRRPraiseData

@Dao
interface NrrPraiseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: NRRPraiseData?)

    @Query("SELECT * from nrr_praise_table where id = :id and userId = :userId")
    fun findByIdAndUserId(id: String?, userId: String? = UserManager.getInstance().userId): NRRPraiseData?

}
