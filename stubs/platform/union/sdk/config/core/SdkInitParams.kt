// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.core

class SdkInitParams(val options: Options, val extra: Any?) {
    class Options {
        var debugMode = false
        var logEnabled = false
        var testMode = false
        var autoRequestPermission = false
    }
}
