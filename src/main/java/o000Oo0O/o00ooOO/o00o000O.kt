package o000Oo0O.o00ooOO

/** The value type of SettingsPresenter's `toasts`; nothing reads them. */
class o00o000O
