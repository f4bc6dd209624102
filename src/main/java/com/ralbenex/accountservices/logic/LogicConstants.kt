/*
 * Holds three integer codes for an idle, checking or done state.
 */
package com.ralbenex.accountservices.logic

object LogicConstants {
    const val STATE_IDLE = 0
    const val STATE_CHECKING = 1
    const val STATE_DONE = 2
}
