package app.config.store.model

/** The answer of the app's active-flags fetch (VersionApi.getAtActive); its fields are read nowhere yet. */
class ActionRecord
