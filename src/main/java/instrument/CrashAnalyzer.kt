package instrument

/**
 * Looks at a crash that `CrashGuard` caught. The SDK code this comes from switches off the SDK feature whose code threw;
 * the app has no such switchable features, so there is nothing to switch off.
 */
object CrashAnalyzer {
    @JvmStatic
    fun analyze(throwable: Throwable?) {
    }
}
