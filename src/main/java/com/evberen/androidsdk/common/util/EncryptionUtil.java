package com.evberen.androidsdk.common.util;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * EncryptionUtil helped to provide secure encryption and decryption  using android keystore keys
 * which is used for API level >= 23. It will store secret key in android keystore with key alias passed by param
 * It will use the same key to decrypt as well
 */
public final class EncryptionUtil {

    /**
     * encrypt is used to encrypt strings and stores security keys all using AES
     * @param keyAlias is very important, this is used to store security keys to access
     * @param valueToEncrypt is regular string
     * @return encrypted string with the IV appended after a dot, or the original value if encryption fails
     */
    public static String encrypt(String keyAlias, String valueToEncrypt) {
        // Below API 23 the value is returned unencrypted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Every call generates a new key under keyAlias, replacing any earlier key with
                // that alias. Only the latest value encrypted under an alias stays decryptable.
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(
                        keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
                SecretKey key = keyGenerator.generateKey();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The cipher picks a fresh IV, which must be stored alongside the ciphertext to
                // decrypt.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                String ivString = Base64.encodeToString(cipher.getIV(),Base64.NO_WRAP);
                String encryptedString = Base64.encodeToString(cipher.doFinal(valueToEncrypt.getBytes("UTF-8")),Base64.NO_WRAP);
                // The format is "ciphertext.iv", both Base64 without line breaks. '.' is not in
                // the Base64 alphabet, so decrypt can split on it.
                return encryptedString + "." + ivString;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // On failure the input comes back unchanged, so the result alone does not show whether it
        // was encrypted.
        return valueToEncrypt;
    }

    /**
     * decrypt will decrypt passed string using user secure keys
     * @param keyAlias is key associated to decrypt
     * @param encryptedData is actual string
     * @return decrypted string
     */
    public static String decrypt(String keyAlias, String encryptedData) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Anything not in exactly two dot-separated parts is returned as is.
                final String[] dataParts = encryptedData.split("\\.");
                if (dataParts.length != 2) {
                    return encryptedData;
                }
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded before entries can be read.
                ks.load(null);
                KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) ks.getEntry(keyAlias, null);
                if (entry == null) {
                    // With no key under keyAlias the input is returned unchanged.
                    return encryptedData;
                }
                SecretKey key = entry.getSecretKey();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 128 bits is the GCM tag length the keystore cipher uses by default at
                // encryption; the IV comes from the second part.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Base64.decode(dataParts[1],Base64.NO_WRAP)));
                byte[] encryptedArray = Base64.decode(dataParts[0],Base64.NO_WRAP);
                // A wrong key or altered data fails the GCM tag check, and the input is returned
                // unchanged.
                return new String(cipher.doFinal(encryptedArray), "UTF-8");
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (UnrecoverableEntryException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return encryptedData;
    }
}
