package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A user or topic the user follows, kept locally so the follow state shows without asking the
 * server. type tells what id names (1 user, 2 topic).
 */
@Entity(tableName = "attention_table", primaryKeys = "id")
public class AttentionEntity {

    @NonNull
    private String id;
    private int type;

    public AttentionEntity(int type, @NonNull String id) {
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
