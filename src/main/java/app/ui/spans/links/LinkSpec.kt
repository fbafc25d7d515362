/*
 * Bundles an index, shown text, target and label for one link as a single value.
 */
package app.ui.spans.links

data class LinkSpec(val index: Int, val text: String, val target: String, val label: String)
