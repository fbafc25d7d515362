package oO0OoOo0.OOOO0o

/** The pop-up manager's `context` under its obfuscated name: an Android context (nothing else uses it). */
typealias oO0oo0O0 = android.content.Context
