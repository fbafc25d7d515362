// Stand-in for the DP content SDK's TNC config source (the SDK is not rebuilt): the type of the
// refresher's TncHttpClient; nothing calls it through this type.
package app.net.tnc.info;

public interface ConfigStore {
}
