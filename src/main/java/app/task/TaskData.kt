package app.task

/** Holds the type of SettingsPresenter's `toasts`; nothing reads them. */
class TaskData {
    class Continuation<T>
}
