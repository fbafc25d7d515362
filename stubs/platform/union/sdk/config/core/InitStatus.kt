// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.core

enum class InitStatus { SUCCESS, FAILED }
