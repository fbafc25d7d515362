package ooOOOOo0.o0oo00Oo.o00oOooO

/** The native template an ad shown into a container takes when its caller names none. */
typealias oO00oO0O = app.ads.view2.SimpleNativeAdRenderer
