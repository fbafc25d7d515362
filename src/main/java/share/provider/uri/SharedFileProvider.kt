package share.provider.uri

/** The app's file provider under the name that FileUriUtils gives it. */
typealias SharedFileProvider = files.content.provider.ShareFileProvider
