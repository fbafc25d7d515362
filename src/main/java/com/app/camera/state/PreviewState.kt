package com.app.camera.state

/** The effect preview's place: how many effects were shown and which one is current (-1: none). */
object PreviewState {
    var count = 0
    var currentIndex = -1
}
