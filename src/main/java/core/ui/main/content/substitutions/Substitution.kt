package core.ui.main.content.substitutions

/**
 * The content types a deep link /<type>/<id> opens directly, by the key the link's first path
 * segment carries; the keys are those of the app's content tabs (/open/tab/<key>).
 */
enum class Substitution(val key: String) {
    NEWS("news"),
    VIDEO("video"),
    E_COMMERCE("e_commerce"),
}
