/*
 * Implements the empty BaseServiceDao with no database access and reports an empty dependency
 * list.
 */
package app.dao.interaction;

import java.util.Collections;
import java.util.List;

public final class BaseServiceDaoImpl implements BaseServiceDao {

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
