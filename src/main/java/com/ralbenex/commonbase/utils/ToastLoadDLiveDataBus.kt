/*
 * Sends true as a bare signal on an Any-typed channel such as hideLoadDialogEvent.
 */
package com.ralbenex.commonbase.utils

import com.jeremyliao.liveeventbus.core.Observable

fun Observable<Any>.postTrue() {
    post(true)
}
