package com.lorvono.pro.easy.app.stg.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.stg.db.dao.RecordDao
import com.lorvono.pro.easy.app.stg.db.dao.RecordDao_Impl
import java.util.Arrays
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
    @Volatile
    var dao: RecordDao_Impl? = null

    override fun e(config: DatabaseConfiguration): p1.e_2 {
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun b(db: FrameworkSQLiteDatabase) {
                db.D(StringFogDecoder.decodeString("", ""))
                val _callbacks = this@AppDatabase_Impl.f
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        // callbacks have no work here; each entry is only touched
                        _callbacks.get(_i).javaClass
                    }
                }
            }

            override fun c(db: FrameworkSQLiteDatabase) {
                val _callbacks = this@AppDatabase_Impl.f
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        // callbacks have no work here; each entry is only touched
                        _callbacks.get(_i).javaClass
                    }
                }
            }

            override fun d(db: FrameworkSQLiteDatabase) {
                this@AppDatabase_Impl.a = db
                this@AppDatabase_Impl.m(db)
                val _callbacks = this@AppDatabase_Impl.f
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks.get(_i).a(db)
                    }
                }
            }

            override fun a(db: FrameworkSQLiteDatabase) {
                db.D(StringFogDecoder.decodeString("", ""))
                db.D(StringFogDecoder.decodeString("", ""))
                db.D(StringFogDecoder.decodeString("", ""))
            }

            override fun e(db: FrameworkSQLiteDatabase) {
            }

            override fun f(db: FrameworkSQLiteDatabase) {
                m1.c_2.a(db)
            }

            override fun g(db: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsRecord: HashMap<String, m1.g_2.a_2> = HashMap<String, m1.g_2.a_2>(7)
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(1, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        true, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        false, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        false, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        false, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        true, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        true, 1))
                _columnsRecord.put(StringFogDecoder.decodeString("", ""),
                        m1.g_2.a_2(0, StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", ""), null,
                        true, 1))
                val _foreignKeysRecord: HashSet<m1.g_2.b_2> = HashSet<m1.g_2.b_2>(0)
                val _indicesRecord: HashSet<m1.g_2.d_2> = HashSet<m1.g_2.d_2>(0)
                val _infoRecord: m1.g_2 = m1.g_2(StringFogDecoder.decodeString("", ""),
                        _columnsRecord, _foreignKeysRecord, _indicesRecord)
                val _existingRecord: m1.g_2 = m1.g_2.a(db, StringFogDecoder.decodeString("", ""))
                if (!_infoRecord.equals(_existingRecord)) {
                    return RoomOpenHelper.ValidationResult(false, StringFogDecoder.decodeString("", "") + _infoRecord + StringFogDecoder.decodeString("", "") + _existingRecord)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        val _context: Context = config.a
        val _builder = p1.e_2.b_2.a_2(_context)
        _builder.b = config.b
        _builder.c = _openCallback
        val _sqliteConfig: p1.e_2.b_2 = _builder.a()
        val _helper: p1.e_2 = config.c.a(_sqliteConfig)
        return _helper
    }

    override fun d(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, StringFogDecoder.decodeString("", ""))
    }

    override fun g(autoMigrationSpecs: LinkedHashMap<Class<out l1.a_2>, l1.a_2>): List<l1.b_2> {
        val _autoMigrations: List<l1.b_2> = Arrays.asList(*arrayOf<l1.b_2>())
        return _autoMigrations
    }

    override fun i(): Set<Class<out l1.a_2>> {
        return HashSet<Class<out l1.a_2>>()
    }

    override fun j(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(RecordDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun recordDao(): RecordDao {
        if (dao != null) {
            return dao!!
        } else {
            synchronized(this) {
                if (dao == null) {
                    dao = RecordDao_Impl(this)
                }
                return dao!!
            }
        }
    }

    companion object {
        const val VERSION: Int = 0
    }
}
