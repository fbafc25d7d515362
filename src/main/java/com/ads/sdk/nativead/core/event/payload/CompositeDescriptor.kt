package com.ads.sdk.nativead.core.event.payload

/** The payload of an ad event as the gallery's banner consumer reads it: the ad's descriptor. */
typealias CompositeDescriptor = app.schema.registry.Descriptor
