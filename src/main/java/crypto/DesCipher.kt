/*
 * Encrypts a string with a fixed shared key and returns Base64 text for the server to decrypt. The
 * key object is rebuilt from the constant on every call.
 */
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) of the request parameters sent as encData, Base64 without line breaks.
 * The key is shared with the account server.
 */
object DesCipher {

    private const val KEY = "inapp.ky"

    /**
     * DESKeySpec reads the first 8 bytes and throws if fewer are given.
     */
    private fun key() = SecretKeyFactory.getInstance("DES")
        .generateSecret(DESKeySpec(KEY.toByteArray(Charsets.UTF_8)))

    @JvmStatic
    fun encrypt(data: String): String? {
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key())
        // NO_WRAP keeps the output on one line so it fits in a single form field.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
