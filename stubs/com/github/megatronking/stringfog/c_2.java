// Stand-in for the string-obfuscation library's shrunk converter interface (a marker), which is not served here.
package com.github.megatronking.stringfog;

public interface c_2 {
}
