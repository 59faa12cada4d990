/*
 * A model holding a single long timestamp, which is read and written through a getter and a
 * setter.
 */
package app.model2;

public class ProgressRecord extends BaseModel {
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
