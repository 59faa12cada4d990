package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a programme list from one screen to the next in memory, where it would be too large
 * for an Intent: the sender sets it just before starting the screen, the receiver takes it
 * (once) when it starts.
 */
public final class ParcelCloner {

    public static final ParcelCloner INSTANCE = new ParcelCloner();

    private List<?> pendingPrograms;

    private ParcelCloner() {
    }

    public synchronized void setPendingPrograms(List<?> programs) {
        this.pendingPrograms = programs == null ? null : new ArrayList<>(programs);
    }

    /** The list set last, or an empty one; cleared by the call. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> takePendingPrograms() {
        List<T> programs = pendingPrograms == null ? new ArrayList<>() : (List<T>) pendingPrograms;
        pendingPrograms = null;
        return programs;
    }
}
