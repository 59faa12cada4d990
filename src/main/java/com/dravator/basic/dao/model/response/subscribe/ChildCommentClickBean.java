package com.dravator.basic.dao.model.response.subscribe;

/**
 * Paging state of one expanded reply group in a comment list: which first-level comment
 * (parentId) at which adapter position, and the next reply page to load.
 */
public class ChildCommentClickBean {

    public String parentId;
    public int pageNo;
    public int position;
    public int pageSize = 10;

    public ChildCommentClickBean(String parentId, int pageNo, int position) {
        this.parentId = parentId;
        this.pageNo = pageNo;
        this.position = position;
    }
}
