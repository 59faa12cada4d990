/*
 * Carries one comment and its list position into the delete confirmation dialog. Only the confirm
 * button acts: it asks the fragment's presenter to delete that comment by its id.
 */
package app.rft;

import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;

import app.dialog2.CommonDialogFragment2;

public class DeleteCommentListener implements CommonDialogFragment2.ActionListener {
    private final ProgramCommentFragment fragment;
    private final RftProgramCommentBean bean;
    private final int position;

    public DeleteCommentListener(ProgramCommentFragment fragment, RftProgramCommentBean bean, int position) {
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onCancelClick() {
        // noop
    }

    @Override
    public void onConfirmClick() {
        // The id is sent as a string, and the position is passed along so the success callback can
        // remove that same row.
        fragment.presenter.deleteVodProgramComment(String.valueOf(bean.getId()), position);
    }

    @Override
    public void onContentInput(String content) {
        // noop
    }
}
