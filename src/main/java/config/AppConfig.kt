package config

/** The record database's name and whether the result screen reported its first show. */
class AppConfig {
    companion object {
        @JvmField
        var reported = false

        @JvmStatic
        fun getDbName() = "records.db"
    }

    object Initializer {
        @JvmStatic
        fun init() {
        }
    }
}
