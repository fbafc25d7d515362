/*
 * Registers a GlideImageLoader as the shared image loader when this startup task runs initialize.
 */
package app.init4

import app.startup2.BaseStartupTask
import core.ui.image.load.registry.ImageTransformerRegistry
import app.ui.list.resources.GlideImageLoader

class AppInitializer : BaseStartupTask() {

  override fun initialize() {
    ImageTransformerRegistry.instance.imageLoader = GlideImageLoader()
  }
}
