/*
 * Holds a final reference to one UrlFragment, set once in the constructor, and carries the
 * UtilsMarker interface without adding behaviour.
 */
package app.fragment;

import com.dravator.basic.common.utils.UtilsMarker;
import com.dravator.basic.main.fragment.UrlFragment;

public final class UrlFragmentListener implements UtilsMarker {

    public final UrlFragment fragment;

    public UrlFragmentListener(UrlFragment fragment){
        this.fragment = fragment;
    }


}
