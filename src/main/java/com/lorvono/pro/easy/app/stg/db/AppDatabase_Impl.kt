/*
 * A Room database implementation with a single table. createOpenHelper wraps a RoomOpenHelper
 * delegate, which creates, migrates, validates and opens the schema, and hands it to the
 * configured SQLite open-helper factory. On open, the delegate stores the database, starts
 * invalidation tracking and forwards onOpen to registered callbacks. recordDao lazily builds one
 * RecordDaoImpl that all callers share.
 */
package com.lorvono.pro.easy.app.stg.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomMasterTable
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.stg.db.dao.RecordDao
import com.lorvono.pro.easy.app.stg.db.dao.RecordDaoImpl
import java.util.Arrays
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so a DAO set inside the synchronized block in recordDao is visible to threads that
     * take the unlocked fast path.
     */
    @Volatile
    var dao: RecordDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) gives schema version 1 to RoomOpenHelper, which compares it with the stored
        // version to decide between creating, migrating or just opening.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(StringFogDecoder.decodeString("", ""))
                val _callbacks = this@AppDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        // callbacks have no work here; each entry is only touched
                        _callbacks.get(_i).javaClass
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = this@AppDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        // callbacks have no work here; each entry is only touched
                        _callbacks.get(_i).javaClass
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set first, so the invalidation tracker setup and every onOpen
                // callback see the opened database.
                this@AppDatabase_Impl.mDatabase = db
                this@AppDatabase_Impl.internalInitInvalidationTracker(db)
                val _callbacks = this@AppDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks.get(_i).onOpen(db)
                    }
                }
            }

            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The record table is created first, then Room's master table, and then the
                // identity hash row, which RoomOpenHelper checks on later opens.
                db.execSQL(entity.CacheRecord.CREATE)
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(StringFogDecoder.decodeString("", "")))
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Clears FTS sync triggers before a migration changes tables.
                dropFtsSyncTriggers(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Seven columns are expected, matching the seven put calls. In each Column the
                // boolean is notNull, the first int is the primary-key position (1 for the first
                // column, 0 for the others), and the last 1 marks the column as created from the
                // entity.
                val _columnsRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), true,
                        1, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), false,
                        0, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), false,
                        0, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), false,
                        0, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), true,
                        0, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), true,
                        0, null, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        TableInfo.Column(StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), true,
                        0, null, 1))
                val _foreignKeysRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoRecord: TableInfo = TableInfo(StringFogDecoder.decodeString("", ""),
                        _columnsRecord, _foreignKeysRecord, _indicesRecord)
                val _existingRecord: TableInfo = TableInfo.read(db, StringFogDecoder.decodeString("", ""))
                // Any difference in columns, foreign keys or indices gives a failed result whose
                // message joins both table descriptions, and RoomOpenHelper reports that as an
                // error.
                if (!_infoRecord.equals(_existingRecord)) {
                    return RoomOpenHelper.ValidationResult(false, StringFogDecoder.decodeString("", "") + _infoRecord + StringFogDecoder.decodeString("", "") + _existingRecord)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        val _context: Context = config.context
        val _builder = SupportSQLiteOpenHelper.Configuration.builder(_context)
        _builder.name(config.name)
        _builder.callback(_openCallback)
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _builder.build()
        // The configured factory chooses the concrete helper. The file is opened only when a
        // database is first requested.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // With no shadow tables and no views, the tracker watches only the named table.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, StringFogDecoder.decodeString("", ""))
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // RecordDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(RecordDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Every row is deleted, but the table itself stays.
        openHelper.writableDatabase.delete(entity.CacheRecord.TABLE, null, null)
    }

    override fun recordDao(): RecordDao {
        // This check is the lock-free path. The second null check inside synchronized keeps two
        // threads that both saw null from each creating a DAO.
        if (dao != null) {
            return dao!!
        } else {
            synchronized(this) {
                if (dao == null) {
                    dao = RecordDaoImpl(this)
                }
                return dao!!
            }
        }
    }

    companion object {
        const val VERSION: Int = 0
    }
}
