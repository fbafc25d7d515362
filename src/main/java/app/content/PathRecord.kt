package app.content

import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.content.NestedStringDecoder

data class PathRecord(
    val name: String,
    val type: String,
    val from: GridPoint?,
    val to: GridPoint?,
    val via: GridPoint?,
) {
    // The fixed parts of the text are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 101)).append(name)
            .append(NestedStringDecoder.decode(byteArrayOf(), 62)).append(type)
            .append(NestedStringDecoder.decode(byteArrayOf(), 119)).append(from)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(to)
            .append(NestedStringDecoder.decode(byteArrayOf(), 216)).append(via)
        return SpanHelper.appendSuffixAndBuild(byteArrayOf(-97), 182, builder)
    }
}

/** NetworkSpeedScenes' names for the record's fields. */
fun PathRecord(home: String, back: String, loco: GridPoint, immortality: GridPoint, independence: GridPoint) =
    PathRecord(name = home, type = back, from = loco, to = immortality, via = independence)

/** PowerSaveScenes' names for the record's fields. */
@JvmName("powerSaveRecord")
fun PathRecord(serviceClassName: String, actionType: String, extraData: GridPoint?, headerRange: GridPoint, bodyRange: GridPoint) =
    PathRecord(name = serviceClassName, type = actionType, from = extraData, to = headerRange, via = bodyRange)

/** QQCacheCleanScenes' names for the record's fields. */
@JvmName("qqCacheRecord")
fun PathRecord(physicalPath: String, galleryPath: String, displayPath: GridPoint?, viewCenter: GridPoint?, viewArea: GridPoint) =
    PathRecord(name = physicalPath, type = galleryPath, from = displayPath, to = viewCenter, via = viewArea)

/** UninstallCleanScenes' names for the record's fields. */
@JvmName("uninstallRecord")
fun PathRecord(posBig: String, title: String, checkPos: GridPoint, detailPos: GridPoint?, uninstallPos: GridPoint) =
    PathRecord(name = posBig, type = title, from = checkPos, to = detailPos, via = uninstallPos)

/** CatonSpeedScenes' names for the record's fields. */
@JvmName("catonRecord")
fun PathRecord(expectedPackage: String, title: String, checkRange: GridPoint, cleanRange: GridPoint, loadingRange: GridPoint?) =
    PathRecord(name = expectedPackage, type = title, from = checkRange, to = cleanRange, via = loadingRange)
