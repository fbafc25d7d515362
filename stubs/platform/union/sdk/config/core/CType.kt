// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.core

/** The platform's channel types and their codes. */
enum class CType(val code: Int) { CTYPE_AD(1), CTYPE_XYX(2), CTYPE_GAME(3), CTYPE_MM(4) }
