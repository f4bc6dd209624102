package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) of the request parameters sent as encData, Base64 without line breaks.
 * The key is a setting shared with the account server: the system property "accountservices.desKey".
 */
object DesCipher {

    const val KEY_PROPERTY = "accountservices.desKey"

    private const val DEFAULT_KEY = "inapp.ky"

    private fun key() = SecretKeyFactory.getInstance("DES")
        .generateSecret(DESKeySpec((System.getProperty(KEY_PROPERTY) ?: DEFAULT_KEY).toByteArray(Charsets.UTF_8)))

    @JvmStatic
    fun encrypt(data: String): String? {
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key())
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
