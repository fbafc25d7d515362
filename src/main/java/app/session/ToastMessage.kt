package app.session

/** The value type of SettingsPresenter's `toasts`; nothing reads them. */
class ToastMessage
