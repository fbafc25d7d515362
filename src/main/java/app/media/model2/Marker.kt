/*
 * Declares an empty interface that has no members to implement.
 */
package app.media.model2

interface Marker
