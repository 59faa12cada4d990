package app.draft.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;

import java.util.List;

/**
 * The drafts box: manuscripts saved on this device, per user. ManuscriptDraftDaoImpl is its Room
 * implementation.
 */
@Dao
public interface ManuscriptDraftDao {

    /** Stores a new draft (id 0) or replaces the one with the same id; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ManuscriptDraftEntity draft);

    @Query("DELETE FROM manuscript_draft_table WHERE id = :id")
    void deleteById(long id);

    /** The user's drafts, newest first; the LiveData follows every change of the table. */
    @Query("SELECT * FROM manuscript_draft_table WHERE userId LIKE :userId ORDER BY createTime DESC")
    LiveData<List<ManuscriptDraftEntity>> observeByUserId(String userId);
}
