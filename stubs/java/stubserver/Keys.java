package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in server: its own RSA key pair, made at start (the public key goes out in
 * ser_pub_key as Base64 X.509), the decoding of rsa_para, and the secret that signs its upload
 * tokens.
 */
final class Keys {

    private final KeyPair pair;
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();

    Keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        random.nextBytes(secret);
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /**
     * rsa_para is "C1;C2;...;": each Ci the Base64 of one RSA/ECB/PKCS1 block; the blocks decrypt
     * to consecutive pieces of the Base64 of the UTF-8 JSON map.
     */
    JSONObject open(String rsaPara) throws GeneralSecurityException {
        StringBuilder base64 = new StringBuilder();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        for (String chunk : rsaPara.split(";")) {
            if (chunk.trim().isEmpty()) continue;
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(chunk.trim()));
            base64.append(new String(plain, StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(Base64.getMimeDecoder().decode(base64.toString()), StandardCharsets.UTF_8));
    }

    /** A random hex string of n bytes, for session ids, auth codes and keys. */
    String randomHex(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /** URL-safe Base64 of the HMAC-SHA1 of data under this server's secret. */
    String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
