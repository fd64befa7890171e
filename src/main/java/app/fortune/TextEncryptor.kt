/*
 * Holds shared app data and a text encryption helper: a mutable list of day entries, twelve icon
 * resource ids, and encrypt, which AES-encrypts UTF-8 text and returns it Base64-encoded.
 */
package app.fortune

import com.chsktrs.ftiobat.R
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object TextEncryptor {
    val entries = arrayListOf<ConsDayEntity>()
    /**
     * Order starts at white10, white11, white12, then white1 through white9.
     */
    val icons = arrayListOf<Int>(
        R.mipmap.white10,
        R.mipmap.white11,
        R.mipmap.white12,
        R.mipmap.white1,
        R.mipmap.white2,
        R.mipmap.white3,
        R.mipmap.white4,
        R.mipmap.white5,
        R.mipmap.white6,
        R.mipmap.white7,
        R.mipmap.white8,
        R.mipmap.white9
    )

    @OptIn(ExperimentalEncodingApi::class)
    fun encrypt(input: String): String {
        val cipher = Cipher.getInstance("AES")
        val secretKeySpec = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        return Base64.encode(cipher.doFinal(input.toByteArray(Charsets.UTF_8)))
    }
}
