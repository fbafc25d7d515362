package app.camera.control

interface BaseAdapter {
}
