package com.basic.lattercore.app;

/**
 * SPUtils keys of the request encryption: the server's session id and its RSA public key
 * (Base64 of an X.509 SubjectPublicKeyInfo), both saved from the resources call.
 */
public enum RsaType {
    RSA_SESSIONID,
    RSA_KEY,
}
