// Ships with the stand-in for the virus-scan SDK (com.trustlook.sdk): the local signature list the scan compares against.
package com.trustlook.sdk.data

/**
 * One entry a line: `sha256 <hex digest of the APK file> <threat name> <category>` or `package <package name> <threat name>
 * <category>`. The one digest is that of the EICAR anti-virus test file (68 bytes), which every scanner reports.
 */
object SignatureList {
    @JvmField
    val LINES = listOf(
        "sha256 275a021bbfb6489e54d471899f7db9d1663fc695ec2fe2a2c4538aabf651fd0f EICAR-Test-File Test",
    )
}
