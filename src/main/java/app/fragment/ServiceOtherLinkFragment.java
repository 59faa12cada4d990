/*
 * Registers a fragment under its router path with no members of its own; all behaviour comes from
 * BaseViewBindingFragment with FragmentServiceOtherLinkBinding.
 */
package app.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.main.databinding.FragmentServiceOtherLinkBinding;

@Route(path = "/main/activity/ServiceOtherLinkFragment")
public class ServiceOtherLinkFragment extends BaseViewBindingFragment<FragmentServiceOtherLinkBinding> {
}
