/*
 * Adds no members and only gives ApkCleanupState's behaviour this name.
 */
package app.ads.config

abstract class BaseDialogFragment : ApkCleanupState()
