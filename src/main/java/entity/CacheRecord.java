package entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row of the record store ({@code stg.db.AppDatabase}). The table and its columns carry the names Room gives an
 * entity by default (class and field names); the statements below are the ones Room writes for them.
 */
@Entity
public class CacheRecord {
    public static final String TABLE = "CacheRecord";
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `CacheRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`name` TEXT, `path` TEXT, `extra` TEXT, `size` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `time` INTEGER NOT NULL)";
    public static final String INSERT = "INSERT OR ABORT INTO `CacheRecord` (`id`,`name`,`path`,`extra`,`size`,`enabled`,`time`) "
            + "VALUES (nullif(?, 0),?,?,?,?,?,?)";
    public static final String DELETE = "DELETE FROM `CacheRecord` WHERE `id` = ?";
    public static final String SELECT_ALL = "SELECT * FROM CacheRecord";

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String path;
    public String extra;
    public long size;
    public boolean enabled;
    public long time;
    /** Ticked on the photo records screens; not stored. */
    @Ignore
    public boolean checked;
}
