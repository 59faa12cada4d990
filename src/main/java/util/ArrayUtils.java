package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers: an array's items as a list the caller may change.
 */
public class ArrayUtils {

    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
