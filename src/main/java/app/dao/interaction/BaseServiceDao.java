/*
 * Empty Room DAO interface that declares no queries; BaseServiceDaoImpl implements it.
 */
package app.dao.interaction;

import androidx.room.Dao;

@Dao
public interface BaseServiceDao {

}
