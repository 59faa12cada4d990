package collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers on collections.
 */
public class CollectionUtils {

    public interface Predicate<E> {
        boolean evaluate(E item);
    }

    /**
     * The items of the collection that the predicate accepts, in their order, as a new list. A
     * null collection gives an empty list.
     */
    public static <E> List<E> filter(Collection<E> collection, Predicate<E> predicate) {
        List<E> result = new ArrayList<>();
        if (collection == null || predicate == null) {
            return result;
        }
        for (E item : collection) {
            if (predicate.evaluate(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
