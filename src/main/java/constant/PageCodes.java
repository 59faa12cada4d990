package constant;

/**
 * Module codes that behaviour reports (PageInfoBean) give the kind of page they come from.
 */
public class PageCodes {

    /** A content detail page. */
    public static final String DETAIL = "detail";
}
