package app.ad.click.overlay

/** The overlay state that an ad slot ([app.ads.model2.AdSlot2.state]) may carry; no given file sets or reads more than its type. */
class AnimationOverlay
