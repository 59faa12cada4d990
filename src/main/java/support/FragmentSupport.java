package support;

/**
 * An activity that says whether it hosts fragments.
 */
public interface FragmentSupport {
    boolean useFragment();
}
