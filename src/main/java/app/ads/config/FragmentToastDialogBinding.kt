/*
 * Supplies Gson with serialized names for fields marked with SerialKey. For each field it scans
 * the annotations declared directly on it. For a SerialKey it resolves the annotation's value
 * through a chain of fixed-key tables and NameRegistry.resolve, taking the first non-null result.
 * The first annotation that yields a name decides the result, and if none does the Java field name
 * is used unchanged. The class holds no fields, so one instance can serve any number of classes.
 */
package app.ads.config

import app.ads.NameRegistry
import app.text.StringDecoder
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import app.util.text.codec.strings.TextDecoder

/**
 * As a FieldNamingStrategy, Gson calls translateName while it builds the reflective adapter for a
 * class, once for each field it serializes.
 */
class FragmentToastDialogBinding : FieldNamingStrategy {

    // Maps the key of a SerialKey annotation to the serialized name; falls back to the field name.
    override fun translateName(field: Field): String {
        // declaredAnnotations holds only annotations on the Java field itself, so an annotation
        // that Kotlin places on the property or getter instead of the backing field is not seen
        // here.
        val annotations = field.declaredAnnotations
        for (annotation in annotations) {
            // Only SerialKey annotations affect the name, and all others fall to the empty branch
            // and are skipped.
            when (annotation) {
                is SerialKey -> {
                    val key = annotation.value
                    // Lookup order is the first fixed-key table, then NameRegistry.resolve, then
                    // three more fixed-key tables. The elvis chain stops at the first non-null
                    // value, so an earlier step overrides a later one for the same key.
                    val name = when (key) {
                        // Each table compares the key by string equality, and a key that matches
                        // no branch gives null, which passes it on to the next step.
                        StringDecoder.decode(byteArrayOf(), 195) -> {
                            val bytes = byteArrayOf()
                            for (i in 12 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 168).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        TextDecoder.decode(byteArrayOf(), 184) -> {
                            val bytes = byteArrayOf()
                            for (i in 10 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 90).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        TextDecoder.decode(byteArrayOf(), 127) -> {
                            val bytes = byteArrayOf()
                            for (i in 9 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 34).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        TextDecoder.decode(byteArrayOf(), 239) -> {
                            val bytes = byteArrayOf()
                            for (i in 10 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 141).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        else -> null
                    } ?: NameRegistry.resolve(key) ?: when (key) {
                        // Reached only when both the first table and NameRegistry.resolve return
                        // null for this key.
                        StringDecoder.decode(byteArrayOf(), 13) -> {
                            val bytes = byteArrayOf()
                            for (i in 8 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 245).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        TextDecoder.decode(byteArrayOf(), 89) -> {
                            val bytes = byteArrayOf()
                            for (i in 13 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 125).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        TextDecoder.decode(byteArrayOf(), 155) -> {
                            val bytes = byteArrayOf()
                            for (i in 8 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 238).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        else -> null
                    } ?: when (key) {
                        StringDecoder.decode(byteArrayOf(), 74) -> {
                            val bytes = byteArrayOf()
                            for (i in 10 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 192).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        StringDecoder.decode(byteArrayOf(), 29) -> {
                            val bytes = byteArrayOf()
                            for (i in 6 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 195).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        else -> null
                    } ?: when (key) {
                        TextDecoder.decode(byteArrayOf(), 147) -> {
                            val bytes = byteArrayOf()
                            for (i in 7 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 155).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        StringDecoder.decode(byteArrayOf(), 74) -> {
                            val bytes = byteArrayOf()
                            for (i in 8 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 239).toByte()
                            String(bytes, Charsets.UTF_8)
                        }

                        else -> null
                    }
                    // A null here means no step knew the key, and the loop goes on to the field's
                    // remaining annotations instead of failing.
                    if (name != null) {
                        return name
                    }
                }
                else -> {}
            }
        }
        // Fields with no SerialKey, or whose keys no step resolves, are serialized under their
        // declared field name.
        return field.name
    }
}
