// Stand-in for the DP content SDK's key derivation (the SDK is not rebuilt; no file describes it):
// it gives no key, so v0 data (app.support.ApiParams) is not decrypted here.
package app.support;

public final class CipherKeys {

    private CipherKeys() {
    }

    public static String fromSeed(String seed) {
        return null;
    }
}
