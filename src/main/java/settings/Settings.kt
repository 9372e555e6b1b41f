package settings

/** The flavor settings, referred to by the result items and holding nothing yet. */
object Settings
