/*
 * Tests single bits of two integers: flags starts at 0 and mode at 1, and no check looks at bit 0,
 * so every check returns false until a caller sets bits.
 */
package com.ralbenex.accountservices

class StateFlags {

    var flags: Int = 0
    var mode: Int = 1

    fun hasFlags(): Boolean = flags != 0

    fun hasFlag256(): Boolean = (flags and 256) != 0
    fun hasFlag512(): Boolean = (flags and 512) != 0

    fun hasMode32(): Boolean {
        return (mode and 32) != 0
    }
    fun hasMode64(): Boolean {
        return (mode and (0x40)) != 0
    }

    fun hasFlag4(): Boolean = (flags and 4) != 0

    fun hasFlag128(): Boolean = (flags and 128) != 0

    fun hasMode16(): Boolean = (mode and 16) != 0

    fun hasMode2(): Boolean = (mode and 2) != 0

    fun hasMode8(): Boolean = (mode and 8) != 0
    fun hasMode4(): Boolean = (mode and 4) != 0

    /**
     * 1 shl 5 is 32; for flags of 260, which is 256 plus 4, only hasFlag256 and hasFlag4 are true.
     */
    fun hasFlag32(): Boolean = (flags and (1 shl 5)) != 0

    fun hasFlag64(): Boolean = (flags and (1 shl 6)) != 0

    fun hasFlag16(): Boolean = (flags and 16) != 0

    fun hasFlag2(): Boolean = (flags and (1 shl 1)) != 0

    fun hasFlag8(): Boolean = (flags and (1 shl 3)) != 0
}
