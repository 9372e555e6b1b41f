package config

/** The record database's name; [reported] is read by the result screen. */
class AppConfig {
    companion object {
        @JvmField
        var reported = false

        @JvmStatic
        fun getDbName() = "records.db"
    }

    /** Nothing to prepare before the name is read. */
    object Initializer {
        @JvmStatic
        fun init() {
        }
    }
}
