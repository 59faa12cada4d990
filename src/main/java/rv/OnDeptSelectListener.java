package rv;

import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData;

/**
 * Told by a department list (DeptListFragment) which department was picked, with the level of
 * that list (1 for the first), so the picker (DeptPickerView) can open the next level.
 */
public interface OnDeptSelectListener {

    void onDeptSelected(PriraLorDeptData dept, int level);
}
