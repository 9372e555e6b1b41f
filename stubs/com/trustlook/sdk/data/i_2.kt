// Stands in for the virus-scan SDK's (com.trustlook.sdk) server region setting. The local scan reaches no server.
package com.trustlook.sdk.data

enum class i_2 { INTL }
