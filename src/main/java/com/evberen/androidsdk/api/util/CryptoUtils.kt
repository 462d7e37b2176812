@file:JvmName("CryptoUtils")

package com.evberen.androidsdk.api.util

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

// Helpers that handle the encryption / decryption of local data
// (ie. values saved via shared preferences)

private const val ANDROID_KEY_STORE_NAME = "AndroidKeyStore"
private const val SHARED_PREFERENCE_NAME = "HTPreferences"
private const val RSA_MODE_LESS_THAN_M =
    "RSA/ECB/NoPadding"
private val AES_MODE_M_OR_GREATER =
    "AES/GCM/NoPadding"
private val AES_MODE_LESS_THAN_M =
    "AES/ECB/PKCS7Padding"
private val RSA_MODE = "RSA/ECB/PKCS1Padding"
private val RSA_ALGORITHM_NAME = "RSA"
private val ENCRYPTED_KEY_NAME = "crypto_key"
private val FIXED_IV = byteArrayOf(65, 64, 63, 62, 61, 60, 59, 58, 57, 56, 55, 54)
private const val GCM_IV_LENGTH = 12
private val LOG_TAG = "CryptoUtils"
private val CIPHER_PROVIDER_NAME_ENCRYPTION_DECRYPTION_RSA = "AndroidOpenSSL"
private val s_keyInitLock = Any()

/**
 * Makes sure a usable key exists for aliasKey. On M and later this means an AES entry in the key
 * store. Below M it means an RSA pair plus a wrapped AES key in shared preferences. Any other
 * state is wiped and rebuilt, and values encrypted under the old key can then no longer be read.
 */
@Throws(KeyStoreException::class, CertificateException::class, NoSuchAlgorithmException::class, IOException::class)
private fun initKeys(context: Context, aliasKey: String) {
    val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
    keyStore.load(null)

    // Initialize the keys, if an error occurs, regenerate them all
    // This block also takes care of totally first-time initialization
    if (!keyStore.containsAlias(aliasKey)) {
        initValidKeys(context, aliasKey)
        return
    } else {
        var privateAndSecretKeysValid = false

        try {
            // If either exception caught below is thrown, privateAndSecretKeysValid stays false
            // and the keys are regenerated.
            val keyEntry = keyStore.getEntry(aliasKey, null)

            // Conditions for determining if the keys are comprised or otherwise not valid
            if (keyEntry is KeyStore.SecretKeyEntry && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                privateAndSecretKeysValid = true

            } else if (keyEntry is KeyStore.PrivateKeyEntry && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                    && !TextUtils.isEmpty(getSecretKeyFromSharedPreferences(context, aliasKey))) {
                privateAndSecretKeysValid = true
            }

        } catch (e: NullPointerException) {
            Log.e(LOG_TAG, "Failed to get key store entry", e)
        } catch (e: UnrecoverableKeyException) {
            Log.e(LOG_TAG, "Failed to get key store entry", e)
        }

        // At this block the keys are not valid, so regenerate them
        if (!privateAndSecretKeysValid) {
            // Removal and regeneration happen under one lock; initValidKeys takes the same lock
            // again, which is allowed because the lock is reentrant.
            synchronized(s_keyInitLock) {
                removeKeys(context, keyStore, aliasKey)
                initValidKeys(context, aliasKey)
            }
        }
    }
}

@Throws(NoSuchAlgorithmException::class, KeyStoreException::class, CertificateException::class, IOException::class)
private fun removeKeys(context: Context, keyStore: KeyStore, aliasKey: String) {

    // Below JELLY_BEAN_MR2 nothing is removed, which matches encrypt and decrypt skipping the key
    // store there.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        // Delete the entry from the keystore
        if (keyStore.containsAlias(aliasKey)) {
            keyStore.deleteEntry(aliasKey)
        }

        // Delete this alias's saved key from the shared preferences file, this handles migration of the old key
        // (ie. app is updated to version M+)
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .remove(ENCRYPTED_KEY_NAME + "_" + aliasKey).commit()
        }
    }
}

@Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, IOException::class)
private fun initValidKeys(context: Context, aliasKey: String) {
    synchronized(s_keyInitLock) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            generateKeysForAPIMOrGreater(aliasKey)
        } else {
            generateKeysForAPILessThanM(context, aliasKey)
        }
    }
}

/**
 * Removes all previous shared preferences from the save file, useful for migrating from
 * API < 23 -> API >= 23
 */
private fun removeSavedSharedPreferences(context: Context) {
    val sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    // clear() empties the whole HTPreferences file, so the wrapped keys of every alias are
    // removed, not just this one.
    val wasSuccessful = sharedPrefs.edit().clear().commit()

    Log.d(LOG_TAG,
        String.format("Cleared secret key shared preferences `%s`", wasSuccessful)
    )
}

/**
 * Uses RSA to encrypt the secret key on saves to the key to shared preferences
 */
@Throws(GeneralSecurityException::class, IOException::class)
private fun saveEncryptedKey(context: Context, aliasKey: String) {
    val sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    // do not re-encrypt and save crypto_key if it already exists
    // re-encrypting it will result in a new crypto_key which results in
    // being unable to decrypt data
    val currAccessTokenKey = sharedPrefs.getString(ENCRYPTED_KEY_NAME + "_" + aliasKey, null)
    if (currAccessTokenKey == null) { // only save the key if nothing has been saved already
        // 16 random bytes make an AES-128 key.
        val secretKey = ByteArray(16)
        val rand = SecureRandom()
        rand.nextBytes(secretKey)

        // Encrypt secret key and encode to base64 string for saving
        val encryptedSecretKey = rsaEncryptKey(aliasKey, secretKey)
        val encryptedBase64Secret = Base64.encodeToString(encryptedSecretKey, Base64.DEFAULT)
        val editor = sharedPrefs.edit()
        // Stored under "crypto_key_" plus the alias, e.g. alias "token" gives "crypto_key_token".
        editor.putString(ENCRYPTED_KEY_NAME + "_" + aliasKey, encryptedBase64Secret)

        // Only return if saved successfully (file I/O must be synchronous)
        val wasSavedSuccessfully = editor.commit()
        // If this throws, the RSA pair is already in the key store without a saved key. The next
        // initKeys then treats the keys as invalid and regenerates them.
        if (!wasSavedSuccessfully) {
            Log.e(LOG_TAG, "Saved keys unsuccessfully")
            throw IOException("Could not save keys")
        }
        Log.d(LOG_TAG, "Saved keys successfully")
    }
}


private fun getSecretKeyFromSharedPreferences(context: Context, aliasKey: String): String? {
    val sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    return sharedPrefs.getString(ENCRYPTED_KEY_NAME + "_" + aliasKey, null)
}

@Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, NoSuchProviderException::class, IOException::class)
private fun generateKeysForAPILessThanM(context: Context, aliasKey: String) {

    val start = Calendar.getInstance()
    val end = Calendar.getInstance()
    // The self-signed certificate for the pair is valid from now for 30 years. The builder needs a
    // subject, a serial and both dates.
    end.add(Calendar.YEAR, 30)

    val spec = KeyPairGeneratorSpec.Builder(context)
        .setAlias(aliasKey)
        .setSubject(X500Principal("CN=$aliasKey"))
        .setSerialNumber(BigInteger.TEN)
        .setStartDate(start.time)
        .setEndDate(end.time)
        .build()

    val keyGen = KeyPairGenerator.getInstance(RSA_ALGORITHM_NAME, ANDROID_KEY_STORE_NAME)
    keyGen.initialize(spec)
    // The pair is stored in the key store under aliasKey, so the returned pair is not kept.
    keyGen.generateKeyPair()

    // Encrypt and save key to shared preferences
    saveEncryptedKey(context, aliasKey)
}

@Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, InvalidAlgorithmParameterException::class)
private fun generateKeysForAPIMOrGreater(aliasKey: String) {
    val keyGen: KeyGenerator
    keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE_NAME)
    keyGen.init(
        KeyGenParameterSpec.Builder(
            aliasKey,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()

    )
    keyGen.generateKey()
}

// Get the secret key from shared preferences, and use RSA to decrypt it for use, used for earlier API's < 23,
// do not use in new applications with API >= 23
@Throws(InvalidKeyException::class, GeneralSecurityException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class, IOException::class)
private fun getSecretKeyAPILessThanM(context: Context, aliasKey: String): Key {
    val savedSecretKey = getSecretKeyFromSharedPreferences(context, aliasKey)

    // Covers both a missing entry and an empty string.
    if (TextUtils.isEmpty(savedSecretKey)) {
        throw InvalidKeyException("Saved key missing from shared preferences")
    }

    val decodedBuffer = Base64.decode(savedSecretKey, Base64.DEFAULT)
    val decryptedSecretKey = rsaDecryptKey(aliasKey, decodedBuffer)

    return SecretKeySpec(decryptedSecretKey, "AES")
}

/**
 * Decrypts AES-GCM data that carries its IV in front of the ciphertext; values written
 * with the legacy fixed IV are still read
 */
@Throws(GeneralSecurityException::class)
private fun aesGcmDecrypt(key: Key, data: ByteArray): ByteArray {
    // M-or-later output is a 12-byte IV followed by ciphertext and a 16-byte tag. For example, 40
    // bytes holds a 12-byte IV, 12 bytes of ciphertext and the tag. Data of 12 bytes or less
    // cannot hold an IV, so it goes straight to the legacy read.
    if (data.size > GCM_IV_LENGTH) {
        val cipher = Cipher.getInstance(AES_MODE_M_OR_GREATER)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, GCM_IV_LENGTH))
        try {
            // Only a tag failure falls through to the legacy read; any other exception propagates.
            return cipher.doFinal(data, GCM_IV_LENGTH, data.size - GCM_IV_LENGTH)
        } catch (e: AEADBadTagException) {
            // Not stored with a leading IV, read it with the legacy fixed IV below
        }
    }
    // The legacy format has no IV prefix, so the whole buffer is treated as ciphertext plus tag.
    val legacyCipher = Cipher.getInstance(AES_MODE_M_OR_GREATER)
    legacyCipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, FIXED_IV))
    return legacyCipher.doFinal(data)
}

@Throws(KeyStoreException::class, CertificateException::class, NoSuchAlgorithmException::class, IOException::class, UnrecoverableKeyException::class)
private fun getSecretKeyAPIMorGreater(aliasKey: String): Key {
    val keyStore = java.security.KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
    keyStore.load(null)
    // Called only after initKeys, which creates the entry when it is missing.
    return keyStore.getKey(aliasKey, null)
}

/**
 * Uses RSA to encrypt the data using the public key of an Android provided key pair
 */
@Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, IOException::class)
private fun rsaEncryptKey(aliasKey: String, input: ByteArray): ByteArray {
    val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
    keyStore.load(null)
    // The cast only holds for an RSA pair entry, which is the below-M layout; an AES entry would
    // fail here.
    val privateKeyEntry = keyStore.getEntry(aliasKey, null) as KeyStore.PrivateKeyEntry
    val inputCipher = Cipher.getInstance(RSA_MODE, CIPHER_PROVIDER_NAME_ENCRYPTION_DECRYPTION_RSA)
    // Encrypts with the certificate's public key, so only the private key held in the key store
    // can unwrap the result.
    inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

    val outputStream = ByteArrayOutputStream()
    val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
    cipherOutputStream.write(input)
    cipherOutputStream.close()

    return outputStream.toByteArray()
}

/**
 * Uses RSA to decrypt the data using an Android provided private key
 */
@Throws(GeneralSecurityException::class, IOException::class)
private fun rsaDecryptKey(aliasKey: String, input: ByteArray): ByteArray {
    val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
    keyStore.load(null)
    val privateKeyEntry = keyStore.getEntry(aliasKey, null) as KeyStore.PrivateKeyEntry
    val inputCipher = Cipher.getInstance(RSA_MODE, CIPHER_PROVIDER_NAME_ENCRYPTION_DECRYPTION_RSA)
    inputCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)

    val cipherInputStream = CipherInputStream(ByteArrayInputStream(input), inputCipher)
    val byteArray = cipherInputStream.readBytes()
    cipherInputStream.close()
    return byteArray
}

/**
 * Handles the encryption of this string
 *
 * @param context
 * @param aliasKey alias of the key in the Android key store
 * @return the Base64 encoded result
 */
@Throws(GeneralSecurityException::class, IOException::class)
fun String.encrypt(context: Context, aliasKey: String): String {
    var encryptedBase64String = ""
    // Only encrypt if necessary
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        // This must run before the key is read below, because it may create or replace the key.
        initKeys(context, aliasKey)

        val stringBuffer = this.toByteArray(charset("UTF-8"))

        // On M and later the output is the IV followed by ciphertext and tag. For example, a
        // 5-byte string gives 12 + 5 + 16 = 33 bytes before Base64. Below M the prefix is empty.
        var ivPrefix = ByteArray(0)
        var cipher: Cipher
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            cipher = Cipher.getInstance(AES_MODE_M_OR_GREATER)
            ivPrefix = ByteArray(GCM_IV_LENGTH)
            // A fresh random IV on each call, because GCM must never reuse an IV with the same
            // key.
            SecureRandom().nextBytes(ivPrefix)
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKeyAPIMorGreater(aliasKey), GCMParameterSpec(128, ivPrefix))
        } else {
            cipher = Cipher.getInstance(AES_MODE_LESS_THAN_M)
            try {
                // On failure the keys are deleted and the error is rethrown, so the next call
                // regenerates them and earlier values under this alias become unreadable.
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKeyAPILessThanM(context, aliasKey))
            } catch (e: InvalidKeyException) {
                // Cleanup the keys
                removeKey(context, aliasKey)
                throw e
            } catch (e: IOException) {
                removeKey(context, aliasKey)
                throw e
            } catch (e: IllegalArgumentException) {
                removeKey(context, aliasKey)
                throw e
            }

        }

        val encodedBuffer = ivPrefix + cipher.doFinal(stringBuffer)
        encryptedBase64String = Base64.encodeToString(encodedBuffer, Base64.DEFAULT)

    } else {
        // encrypt nothing if API is below Jelly Bean MR2
        encryptedBase64String = Base64.encodeToString(this.toByteArray(charset("UTF-8")), Base64.DEFAULT)
    }

    return encryptedBase64String
}

/**
 * Handles the decryption of this Base64 encoded encrypted string
 *
 * @param context
 * @param aliasKey alias of the key in the Android key store
 * @return the decrypted string
 */
@Throws(GeneralSecurityException::class, IOException::class)
fun String.decrypt(context: Context, aliasKey: String): String {
    val decodedBase64Data = Base64.decode(this, Base64.DEFAULT)

    // Short circuit decryption, could have unintended consequences if the data is encrypted
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        return String(decodedBase64Data, charset("UTF-8"))
    }

    // Data encrypted before a regeneration here can no longer be decrypted.
    initKeys(context, aliasKey)

    var cipher: Cipher
    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Errors thrown inside this return still reach the catches below. An
            // AEADBadTagException from the legacy read is not caught, so it leaves the keys in
            // place.
            val decryptedData = aesGcmDecrypt(getSecretKeyAPIMorGreater(aliasKey), decodedBase64Data)
            return String(decryptedData, charset("UTF-8"))
        } else {
            cipher = Cipher.getInstance(AES_MODE_LESS_THAN_M)
            cipher.init(Cipher.DECRYPT_MODE, getSecretKeyAPILessThanM(context, aliasKey))
        }

    } catch (e: InvalidKeyException) {
        removeKey(context, aliasKey)
        throw e
    } catch (e: IOException) {
        removeKey(context, aliasKey)
        throw e
    }

    // doFinal runs outside the try, so a failure here does not remove the keys.
    val decodedData = cipher.doFinal(decodedBase64Data)
    return String(decodedData, charset("UTF-8"))
}

/**
 * Removes a saved key from both the KeyStore and SharedPreferences
 *
 * @param aliasKey
 */
private fun removeKey(context: Context, aliasKey: String) {
    // Below JELLY_BEAN_MR2 no keys are ever created, so there is nothing to remove.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        synchronized(s_keyInitLock) {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME)
            keyStore.load(null)
            removeKeys(context, keyStore, aliasKey)
        }
    }
}
