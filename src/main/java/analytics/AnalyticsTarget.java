package analytics;

/**
 * A page the statistics service counts visits of: its code, its name and the address of the page
 * (a web page's url) it stands for.
 */
public class AnalyticsTarget {

    private String code;
    private String name;
    private String url;

    public AnalyticsTarget() {
    }

    public AnalyticsTarget(String code, String name, String url) {
        this.code = code;
        this.name = name;
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
