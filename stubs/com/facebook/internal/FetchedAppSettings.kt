// Stands in for the Facebook SDK's app settings fetched from its server; only the restrictive-data rules are kept.
package com.facebook.internal

class FetchedAppSettings(@JvmField val restrictiveDataSetting: String?)
