package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The order a user placed for a live, kept per user and live; its text goes into the training live
 * share message.
 */
@Entity(tableName = "live_order_record_table", primaryKeys = {"liveId", "userId"})
public class LiveOrderRecord {

    @NonNull
    private String liveId;
    @NonNull
    private String userId;
    private String orderContent;

    public LiveOrderRecord(@NonNull String liveId, @NonNull String userId, String orderContent) {
        this.liveId = liveId;
        this.userId = userId;
        this.orderContent = orderContent;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(@NonNull String liveId) {
        this.liveId = liveId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }
}
