package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A post or comment the user has praised, kept locally so the praise shows without asking the
 * server. type tells what id names (3 post, 4 comment).
 */
@Entity(tableName = "post_praise_table", primaryKeys = "id")
public class AttentionData {

    @NonNull
    private String id;
    private int type;

    public AttentionData(int type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
