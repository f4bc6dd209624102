package load

/**
 * A screen that can show a loading dialog and a toast (the SDK's base activities implement it;
 * also reached as h0.LoadView and loading.LoadView in the first commit).
 */
interface LoadView {
    fun showLoad(msg: String?, cancelable: Boolean, timeout: Long)

    fun hideLoad()

    fun toast(msg: String)
}
