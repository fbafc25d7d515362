package app.camera.bootstrap

/** The lottery settings' store, which SettingsPresenter creates once before it sends them. */
class StringTable
