/*
 * Both inflate overloads look up the binding class reflectively and invoke its static inflate with
 * the matching parameter list, passing null as the receiver because the method is static. The
 * lookup walks the hierarchy again on every call and throws IllegalStateException when no generic
 * superclass names a ViewBinding class.
 */
package bindingutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the owner's generic superclass (for example
 * `StartActivity : BaseVBActivity<ActivityStartBinding>`), through the binding's static inflate.
 */
object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    @JvmStatic
    fun <VB : ViewBinding> inflate(
        owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean
    ): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attach) as VB
    }

    /**
     * Walks up from the runtime class, so a base that only passes a type variable on (such as
     * `BaseMemActivity<T> : BaseVBActivity<T>`) finds the type its subclass gives.
     */
    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach {
                    // Type variables and non-binding arguments are passed over; the first
                    // ViewBinding class found wins.
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("no ViewBinding type argument on ${owner.javaClass.name}")
    }
}
